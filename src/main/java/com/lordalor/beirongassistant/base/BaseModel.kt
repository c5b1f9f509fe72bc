package com.lordalor.beirongassistant.base

/**
 * Only code 200 counts as success. data is read as the caller's T; a reply without data leaves
 * it null all the same, so read it through dataOrNull where that can happen.
 */
data class BaseModel<T>(
    val code: Int,
    val data: T,
    val msg: String,
    val result: String? = null
)

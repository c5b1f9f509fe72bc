package com.lordalor.beirongassistant.base

/**
 * Only code 200 counts as success; data may still be null.
 */
data class BaseModel<T>(
    val code: Int,
    val data: T?,
    val msg: String,
    val result: String? = null
)

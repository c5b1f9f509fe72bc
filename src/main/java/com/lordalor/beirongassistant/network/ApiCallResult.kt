package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.base.BaseModel

/**
 * 统一网络请求结果封装。
 *
 * 约定：
 * - 请求正常返回 --> [Ok]；
 * - 请求过程中抛出异常 --> [Err]。
 */
sealed class ApiCallResult<out T> {
    /**
     * 请求成功，[model] 为接口返回的 BaseModel。
     */
    data class Ok<T>(val model: BaseModel<T>) : ApiCallResult<T>()

    /**
     * 请求失败，[throwable] 为请求过程中抛出的异常。
     */
    data class Err(val throwable: Throwable) : ApiCallResult<Nothing>()
}

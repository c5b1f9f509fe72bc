/*
 * An immutable business-level result that carries either data or an error code and message, with
 * isSuccess telling which side is set.
 */
package com.lordalor.beirongassistant.network

/**
 * 通用业务层响应包装
 */
data class ApiResponse<out T>(
    val isSuccess: Boolean,
    val data: T?,
    val errorCode: Int?,
    val errorMsg: String?
) {
    companion object {
        fun <T> success(data: T): ApiResponse<T> =
            ApiResponse(isSuccess = true, data = data, errorCode = null, errorMsg = null)

        /**
         * A failure always leaves data null, so the caller can choose any T.
         */
        fun <T> failure(errorCode: Int, errorMsg: String): ApiResponse<T> =
            ApiResponse(isSuccess = false, data = null, errorCode = errorCode, errorMsg = errorMsg)
    }
}

/*
 * Runs a suspending call that returns a BaseModel and turns the outcome into an ApiCallResult: a
 * normal return becomes Ok, an ordinary exception becomes Err, and coroutine cancellation is
 * rethrown.
 */
@file:JvmName("ApiCallResultKt")

package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.base.BaseModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * 统一安全调用入口。
 *
 * 执行 [block]，正常返回时包装为 [ApiCallResult.Ok]，抛出异常时包装为 [ApiCallResult.Err]：
 * ```
 * val result = safeApiCall { requestUser() }
 * ```
 * 这样网络请求实现里完全不需要再写 try/catch。
 */
suspend fun <T> safeApiCall(
    block: suspend () -> BaseModel<T>
): ApiCallResult<T> {
    return try {
        val result = block()
        ApiCallResult.Ok(result)
    } catch (e: CancellationException) {
        // This catch must stay above the Exception catch, since CancellationException is itself an
        // Exception and would otherwise become an Err.
        throw e
    } catch (e: Exception) {
        ApiCallResult.Err(e)
    }
}

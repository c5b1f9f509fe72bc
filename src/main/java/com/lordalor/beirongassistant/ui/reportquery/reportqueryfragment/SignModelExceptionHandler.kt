/*
 * A coroutine exception handler that passes each exception it is given to onError. It is stored in
 * the context under the key passed to the constructor.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 签署模型异常处理器。
 *
 * @property onError (Throwable) -> Unit 错误回调
 */
class SignModelExceptionHandler(key:CoroutineExceptionHandler.Key,private val onError: (Throwable) -> Unit) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context argument is ignored; only the exception reaches the callback.
        onError(exception)
    }
}

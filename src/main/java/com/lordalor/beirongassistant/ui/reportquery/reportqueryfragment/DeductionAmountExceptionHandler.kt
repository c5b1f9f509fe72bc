/*
 * A coroutine exception handler that passes each uncaught exception to the onError callback. The
 * key parameter can only be CoroutineExceptionHandler.Key, so the handler fills that slot of a
 * coroutine context.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeductionAmountExceptionHandler(key: CoroutineExceptionHandler.Key, private val onError: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

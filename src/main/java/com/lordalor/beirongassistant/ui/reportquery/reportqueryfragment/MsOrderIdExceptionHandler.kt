/*
 * Coroutine exception handler that passes each uncaught exception to the onError callback given at
 * construction; the failing coroutine's context is not consulted.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MsOrderIdExceptionHandler(key: CoroutineExceptionHandler.Key, private val onError: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

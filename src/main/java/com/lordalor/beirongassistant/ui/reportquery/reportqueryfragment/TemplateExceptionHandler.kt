/*
 * A coroutine exception handler that forwards each uncaught exception it receives to a supplied
 * callback.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is taken as a parameter and handed to the base element, so the handler is found in a
 * coroutine context under that key.
 */
class TemplateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only the exception reaches onError; the context argument is dropped.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

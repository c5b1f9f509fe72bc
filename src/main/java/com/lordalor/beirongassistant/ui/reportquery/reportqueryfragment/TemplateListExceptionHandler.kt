/*
 * Coroutine exception handler that hands any uncaught exception to the onError callback, ignoring
 * the context.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Since key is CoroutineExceptionHandler.Key, coroutines find this element as their handler.
 */
class TemplateListExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

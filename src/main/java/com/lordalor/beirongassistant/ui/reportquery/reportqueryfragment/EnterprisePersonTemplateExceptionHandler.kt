/*
 * Routes uncaught coroutine exceptions to a callback supplied at construction, so the caller
 * decides how the failure is reported.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EnterprisePersonTemplateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is not used; onError receives only the throwable.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

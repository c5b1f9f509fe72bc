/*
 * A coroutine exception handler that hands every uncaught exception to onError. It is registered
 * under CoroutineExceptionHandler.Key, the only value its key parameter accepts, so a context
 * holding it uses it as its handler.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EffectiveInvitationCodeActivityCheckExceptionHandler(key: CoroutineExceptionHandler.Key, private val onError: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

/*
 * Once added to a coroutine context under CoroutineExceptionHandler.Key, forwards each uncaught
 * exception to block, ignoring the context argument.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class OrderIdExceptionHandler(key:CoroutineExceptionHandler.Key, val block:Function1<Throwable, Unit>): AbstractCoroutineContextElement(key),CoroutineExceptionHandler{
    override fun handleException(context:CoroutineContext, exception:Throwable) {
        block(exception)
    }
}

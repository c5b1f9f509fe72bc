/*
 * Coroutine context element under CoroutineExceptionHandler.Key that passes every uncaught
 * exception to block; it has the same shape as OrderIdExceptionHandler, only the name differs.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SampleDataExceptionHandler(key:CoroutineExceptionHandler.Key,val block:Function1<Throwable, Unit>):AbstractCoroutineContextElement(key),CoroutineExceptionHandler{
    override fun handleException(context:CoroutineContext, exception:Throwable) {
        block(exception)
    }
}

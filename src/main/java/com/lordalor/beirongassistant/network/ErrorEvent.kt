package com.lordalor.beirongassistant.network

/**
 * Posted on the EventBus when a reply carries a code the whole app reacts to; GlobalErrorHandler
 * handles it (500, 4001, 4004-4006).
 */
data class ErrorEvent(val code: Int)

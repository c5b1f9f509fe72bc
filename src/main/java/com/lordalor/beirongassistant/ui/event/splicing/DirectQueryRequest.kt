/*
 * Immutable data class wrapping one pdOrderId string, compared by value.
 */
package com.lordalor.beirongassistant.ui.event.splicing

data class DirectQueryRequest(
    val pdOrderId: String
)

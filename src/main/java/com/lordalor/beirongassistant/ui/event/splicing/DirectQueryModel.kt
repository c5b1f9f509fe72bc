/*
 * Immutable data class of five strings, compared by all five values.
 */
package com.lordalor.beirongassistant.ui.event.splicing

data class DirectQueryModel(
    val discountPrice: String,
    val orderId: String,
    val token: String,
    val userId: String,
    val userPdId: String
)

/*
 * Immutable value holder for eleven invite fields, all strings except the integer templateId; as a
 * data class, its equality and copy cover every property.
 */
package com.lordalor.beirongassistant.ui.event.splicing

data class InviteSplicingModel(
    val creatorDiscount: String,
    val currentTime: String,
    val expireTime: String,
    val idCard: String,
    val instruction: String,
    val name: String,
    val orderId: String,
    val pdOrderId: String,
    val templateId: Int,
    val templateName: String,
    val userPdId: String
)

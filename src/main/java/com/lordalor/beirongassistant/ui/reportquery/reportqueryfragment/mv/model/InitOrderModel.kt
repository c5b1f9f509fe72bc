/*
 * Immutable, all non-null fields: user and order ids, several tokens, an exception enum string
 * with its message, a genReport flag, agent and register type codes, and appToH5Url.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model

data class InitOrderModel(
    val agentType: Int,
    val encryptionToken: String,
    val exceptionEnum: String,
    val exceptionEnumMsg: String,
    val genReport: Boolean,
    val name: String,
    val orderId: String,
    val queryToken: String,
    val queryUserId: String,
    val registerType: Int,
    val token: String,
    val userId: String,
    val appToH5Url: String
)

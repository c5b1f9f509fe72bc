/*
 * Read-only holder for a message's type, text, send type, jump target, status and trigger
 * condition.
 */
package com.lordalor.beirongassistant.service

class ReceiverBean(
    val msgTypeId: String,
    val title: String,
    val content: String,
    val sendType: Int,
    val jumpPageType: String,
    val jumpAppPageId: Int,
    val dataStatus: String,
    val triggerCondition: String
)

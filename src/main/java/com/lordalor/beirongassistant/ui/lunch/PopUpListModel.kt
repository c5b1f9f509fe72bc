/*
 * Describes one popup entry as an immutable data class with string fields and two integer fields.
 * The fields cover per-platform schemes, the image and jump targets, display order and frequency,
 * the priority group, timing and status. Equality, hashing and copy come from the data class.
 */
package com.lordalor.beirongassistant.ui.lunch

data class PopUpListModel(
    val androidScheme: String,
    val clientType: String,
    val displayFrequencyType: String,
    val displayOrder: Int,
    val expireTime: String,
    val harmonyScheme: String,
    val id: String,
    val imgUrl: String,
    val iosScheme: String,
    val jumpType: String,
    val jumpUrl: String,
    val name: String,
    val neverExpire: String,
    val onlineNow: String,
    val onlineTime: String,
    val popupEnable: String,
    val priorityGroup: Int,
    val routerId: String,
    val routerName: String,
    val showCondition: String,
    val showConditionKey: String,
    val status: String,
    val statusPriority: String,
    val templateId: String,
    val updateTime: String
)

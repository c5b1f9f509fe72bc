/*
 * Benefit record whose six fields are all nullable and default to null when omitted.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

data class BirthdayBenefit(
    val type: String? = null,
    val name: String? = null,
    val amount: Double? = null,
    val totalCount: Int? = null,
    val usedCount: Int? = null,
    val remainingCount: Int? = null,
)

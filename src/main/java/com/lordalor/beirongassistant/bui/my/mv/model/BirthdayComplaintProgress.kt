/*
 * Per-user counts with an optional list of yearly entries, where every field defaults to null.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

data class BirthdayComplaintProgress(
    val userId: String? = null,
    val totalCount: Int? = null,
    val usedCount: Int? = null,
    val remainingCount: Int? = null,
    val annualBenefits: List<BirthdayComplaintAnnualBenefit>? = null,
)

/*
 * Per-year entry held in BirthdayComplaintProgress.annualBenefits, where every field defaults to
 * null and both dates stay unparsed strings.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

data class BirthdayComplaintAnnualBenefit(
    val giftRecordId: String? = null,
    val benefitYear: Int? = null,
    val totalCount: Int? = null,
    val usedCount: Int? = null,
    val remainingCount: Int? = null,
    val claimedAt: String? = null,
    val benefitExpireAt: String? = null,
)

/*
 * Turns a BirthdayCurrentState into display text and flags for a birthday gift page and popup.
 * canClaimOnPage, which needs claimable plus a non-blank giftRecordId, is the pivot: it picks the
 * validity tip, rules out the claimed popup state, and decides whether complaint-exemption rows
 * show usage. toGiftDetailItems maps each benefit through toDetailItem, which takes the trimmed
 * name or a per-type fallback as label and formats the value by type.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

import java.util.Locale

fun BirthdayCurrentState.exclusiveTagText(): String {
    val cleaned = companyGradeName?.trim().orEmpty()
    return when {
        // A null or blank grade name falls back to a fixed label; a name that already ends with
        // the suffix is returned as is, so the suffix is never doubled.
        cleaned.isEmpty() -> "虎斑贝专享"
        cleaned.endsWith("专享") -> cleaned
        else -> "${cleaned}专享"
    }
}

fun BirthdayCurrentState.validityTipText(): String {
    return when {
        canClaimOnPage() -> "礼包生日当天可领取，逾期自动失效"
        benefitExpireAt.isNullOrBlank().not() -> {
            // Keeps at most the first ten characters, so a longer timestamp is cut to its leading
            // part; a value of only spaces gives an empty tip.
            val shortDate = benefitExpireAt.orEmpty().trim().take(10)
            if (shortDate.isEmpty()) {
                ""
            } else {
                "权益有效期：1个月（${shortDate}到期）"
            }
        }
        else -> ""
    }
}

fun BirthdayCurrentState.canClaimOnPage(): Boolean {
    return claimable && !giftRecordId.isNullOrBlank()
}

fun BirthdayCurrentState.isNoGiftPopup(): Boolean {
    // An explicit NO_GIFT status (any case) wins; otherwise having no gift, not being claimable
    // and a null or empty benefit list together also count as no gift.
    return status.equals("NO_GIFT", ignoreCase = true) ||
        (!hasGift && !claimable && benefits.isNullOrEmpty())
}

fun BirthdayCurrentState.isClaimedOnPopup(): Boolean {
    // Order matters: CLAIMED status is checked first, then claimability, then the no-gift case;
    // every other state, including a null status, is treated as claimed.
    return when {
        status.equals("CLAIMED", ignoreCase = true) -> true
        canClaimOnPage() -> false
        isNoGiftPopup() -> false
        else -> true
    }
}

fun BirthdayCurrentState.toGiftDetailItems(): List<BirthdayGiftDetailItem> {
    // Complaint-exemption rows show usage counts only when the gift cannot be claimed on the page.
    val showComplaintUsage = canClaimOnPage().not()
    return benefits.orEmpty().map { benefit ->
        benefit.toDetailItem(showComplaintUsage = showComplaintUsage)
    }
}

fun BirthdayBenefit.toDetailItem(showComplaintUsage: Boolean = false): BirthdayGiftDetailItem {
    val cleanedName = name?.trim().orEmpty()
    val label = cleanedName.ifBlank { fallbackBenefitName(type) }
    val value = when (type) {
        TYPE_COMPLAINT_EXEMPTION -> formatComplaintValue(showComplaintUsage)
        TYPE_WITHDRAW_COUNT -> totalCount?.let { "X${it}" } ?: "--"
        TYPE_REWARD,
        TYPE_WITHDRAW_APPROVAL -> formatYuan(amount)
        else -> {
            // Unknown types prefer amount, then totalCount; with amount null and totalCount 3 the
            // value is "X3", and with both null it is "--".
            amount?.let { formatYuan(it) }
                ?: totalCount?.let { "X${it}" }
                ?: "--"
        }
    }
    return BirthdayGiftDetailItem(label = label, value = value)
}

private fun fallbackBenefitName(type: String?): String {
    return when (type) {
        TYPE_REWARD -> "奖励金"
        TYPE_WITHDRAW_APPROVAL -> "免审提现金额"
        TYPE_COMPLAINT_EXEMPTION -> "投诉豁免权"
        TYPE_WITHDRAW_COUNT -> "提现可用次数/日"
        else -> "权益"
    }
}

private fun formatYuan(amount: Double?): String {
    if (amount == null) return "--"
    // Locale.CHINA keeps a dot as decimal separator, so 12.5 becomes "¥12.50".
    return String.format(Locale.CHINA, "¥%.2f", amount)
}

private fun BirthdayBenefit.formatComplaintValue(showUsage: Boolean): String {
    val total = totalCount ?: return "--"
    if (!showUsage) {
        return "X$total"
    }
    // A missing usedCount counts as zero, so totalCount 3 gives "X3 ( 0/3 )".
    val consumed = usedCount ?: 0
    return "X$total ( $consumed/$total )"
}

private const val TYPE_REWARD = "REWARD"
private const val TYPE_WITHDRAW_APPROVAL = "WITHDRAW_APPROVAL"
private const val TYPE_COMPLAINT_EXEMPTION = "COMPLAINT_EXEMPTION"
private const val TYPE_WITHDRAW_COUNT = "WITHDRAW_COUNT"

package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * 生日礼包当前状态对象。
 */
data class BirthdayCurrentState(
    val giftRecordId: String? = null,
    val birthdayBatchDate: String? = null,
    val status: String? = null,
    val hasGift: Boolean = false,
    val claimable: Boolean = false,
    val shouldShowPopup: Boolean = false,
    val showBirthdayEntry: Boolean = false,
    val showUnreadBadge: Boolean = false,
    val benefitExpired: Boolean = false,
    val realName: String? = null,
    val companyGradeId: String? = null,
    val companyGradeName: String? = null,
    val giftLevelId: String? = null,
    val giftLevelNo: Int? = null,
    val claimDeadline: String? = null,
    val benefitExpireAt: String? = null,
    val benefits: List<BirthdayBenefit>? = null,
    val complaintProgress: BirthdayComplaintProgress? = null,
    val complaintExemptionDescription: String? = null,
)

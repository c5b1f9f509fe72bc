package com.lordalor.beirongassistant.ui.report.mv.model

/**
 * 未完成报告记录
 */
data class UnfinishedReportItem(
    val orderId: String? = null,
    val reportType: String? = null,
    val title: String? = null,
    val subject: ReportSubject? = null,
    val createdAt: Long? = null,
    val createdAtText: String? = null,
    val amount: String? = null,
    val status: String? = null,
    val action: String? = null,
    val actionUrl: String? = null,
    val giftReport: GiftReport? = null,
    val message: String? = null,
    val reportId: String? = null,
    val rechargeId: String? = null,
    val spLevel: String? = null,
    val spReport: Boolean? = null,
    val auth: String? = null,
    val spGenProgress: String? = null,
    val shareUserInfoVO: ShareUserInfoVO
)

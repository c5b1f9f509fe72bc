package com.lordalor.beirongassistant.ui.report.reportgenerate

/**
 * 报告分享授权
 */
data class ShareAuthModel(
    val url: String,
    val currentDayAuth: Boolean,
    val orderId: String,
    val reportId: String,
    val spLevel: String
)

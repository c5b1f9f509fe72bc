package com.lordalor.beirongassistant.ui.report.mv.model

/**
 * 报告主体（脱敏后的姓名/手机号/证件号）
 */
data class ReportSubject(
    val maskedName: String? = null,
    val maskedMobile: String? = null,
    val maskedIdCard: String? = null
)

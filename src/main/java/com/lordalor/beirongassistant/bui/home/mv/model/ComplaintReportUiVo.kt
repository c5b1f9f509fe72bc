package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

/**
 * 投诉报备界面展示用模型。
 */
data class ComplaintReportUiVo(
    val reportId: String = "",
    val reportNo: String = "",
    val reportName: String = "",
    val reportQueryTime: String = "",
    val amount: Double? = null,
    val rechargeNo: String = "",
    val feeSplitting: Double? = null,
    val queriedNameMasked: String = "",
    val userMobile: String = "",
    val userMobileMasked: String = "",
    val maskedName: String = "",
    val refundStatus: Int? = null,
    val freezeStatus: Int? = null
) : Serializable

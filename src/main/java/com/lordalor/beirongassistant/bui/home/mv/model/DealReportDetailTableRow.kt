package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

/**
 * 经营数据详情表格行模型。
 */
data class DealReportDetailTableRow(
    val dealReportNum: Int? = null,
    val dealReportPeriod: String = "",
    val dealReportPeriodTrend: String = "",
    val ksReportNum: Int? = null,
    val ksReportPeriod: String = "",
    val ksReportPeriodTrend: String = "",
    val reportIncome: BigDecimal? = null,
    val reportIncomePeriod: String = "",
    val reportIncomePeriodTrend: String = "",
    val templateName: String? = null
)

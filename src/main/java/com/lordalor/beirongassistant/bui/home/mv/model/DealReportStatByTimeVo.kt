/*
 * Holds a deal report summary for one period: period and income strings with their trend strings,
 * optional per-day stats, and nullable totals for report count and income.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

data class DealReportStatByTimeVo(
    val dealReportPeriod: String= "",
    val dealReportPeriodTrend: String="",
    val reportIncomePeriod: String="",
    val reportIncomePeriodTrend: String="",
    val statList: List<DealReportDailyStat>? = null,
    val totalDealReportNum: Int? = null,
    val totalIncome: BigDecimal? = null,
    val totalIncomeWithUnit: String? = null
)

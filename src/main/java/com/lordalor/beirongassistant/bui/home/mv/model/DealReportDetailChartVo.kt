/*
 * Holds chart data as an immutable value: counts, BigDecimal amounts, period and trend strings,
 * and two lists of DealReportDailyStat entries.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

/**
 * Every field has a default, so any subset can be passed. Most default to null, but the ks and
 * refund period and trend strings default to empty and are never null.
 */
data class DealReportDetailChartVo(
    val dealReportPeriod: String? = null,
    val dealReportPeriodTrend: String? = null,
    val ksReportList: List<DealReportDailyStat>? = null,
    val ksReportNum: Int? = null,
    val ksReportPeriod: String = "",
    val ksReportPeriodTrend: String = "",
    val refundAmount: BigDecimal? = null,
    val refundAmountPeriod: String = "",
    val refundAmountPeriodTrend: String = "",
    val reportAndIncomeList: List<DealReportDailyStat>? = null,
    val reportIncomePeriod: String? = null,
    val reportIncomePeriodTrend: String? = null,
    val totalDealReportNum: Int? = null,
    val totalIncome: BigDecimal? = null
)

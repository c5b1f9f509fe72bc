/*
 * Groups income, report-count and refund figures, each with period and trend strings, plus two
 * lists of daily rows.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

/**
 * Every field has a default, so callers may omit any: numbers and lists default to null, strings
 * to empty.
 */
data class PcIncomeStatByTimeVo(
    val income: String? = null,
    val reportNumAndIncomeList: List<PcIncomeStatDailyRow>? = null,
    val incomePeriod: String = "",
    val incomePeriodTrend: String = "",
    val ksReportNum: Int? = null,
    val ksReportPeriod: String = "",
    val ksReportPeriodTrend: String = "",
    val promoterReportNum: Int? = null,
    val promoterReportPeriod: String = "",
    val promoterReportPeriodTrend: String = "",
    val refundMoney: BigDecimal? = null,
    val refundMoneyPeriod: String = "",
    val refundMoneyPeriodTrend: String = "",
    val ksAndRefundList: List<PcIncomeStatDailyRow>? = null
)

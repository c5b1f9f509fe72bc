/*
 * Bundles a nullable list of daily stats with income and report-count totals; the period and trend
 * strings default to empty rather than null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

data class MyPromoterStatByTimeVo (
    val dayList: List<MyPromoterDailyStat>? = null,
    val income: BigDecimal? = null,
    val incomePeriod: String = "",
    val incomePeriodTrend: String = "",
    val incomeWithUnit: String? = null,
    val promoterReportNum: Int? = null,
    val promoterReportPeriod: String = "",
    val promoterReportPeriodTrend: String = ""
)

/*
 * Holds summary totals: overall and today's contribution income, the total promoter count and
 * today's report count.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

/**
 * Each income comes as an exact BigDecimal plus a string with its unit, and neither is derived
 * from the other.
 */
data class MyPromoterStatSummary(
    /**
     * 贡献收益值
     */
    val contributionIncome: BigDecimal? = null,
    /**
     * 带单位的贡献收益
     */
    val contributionIncomeWithUnit: String? = null,
    /**
     * 推广总人数
     */
    val promoterNum: Int? = null,
    /**
     * 今日贡献收益
     */
    val todayContributionIncome: BigDecimal? = null,
    /**
     * 带单位的今日贡献收益
     */
    val todayContributionIncomeWithUnit: String? = null,
    /**
     * 今日报备量
     */
    val todayReportNum: Int? = null
)

package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

/**
 * @param dealReportNum 成交数
 * @param reportIncome 报备收益
 * @param reportIncomeWithUnit 报备收益（带单位）
 * @param todayDealReportNum 本日成交数
 * @param todayIncome 本日收益
 * @param todayIncomeWithUnit 本日收益（带单位）
 * @param frozenPromotionIncome 冻结的推广收益
 * @param frozenReportNum 冻结报备数
 * @param ksReportNum ks报备数
 * @param refundAmount 退款金额
 * @param refundReportNum 退款报备数
 */
data class DealReportStatSummary(
    val dealReportNum: Int? = null,
    val reportIncome: BigDecimal? = null,
    val reportIncomeWithUnit: String? = null,
    val todayDealReportNum: Int? = null,
    val todayIncome: BigDecimal? = null,
    val todayIncomeWithUnit: String? = null,
    val frozenPromotionIncome: BigDecimal? = null,
    val frozenReportNum: Int? = null,
    val ksReportNum: Int? = null,
    val refundAmount: BigDecimal? = null,
    val refundReportNum: Int? = null,
)

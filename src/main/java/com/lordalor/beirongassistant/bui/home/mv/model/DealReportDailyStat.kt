/*
 * Holds one day's deal totals, with money as BigDecimal and counts as Int, all nullable and
 * defaulting to null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

data class DealReportDailyStat(
    val dateStr: String?=null,
    val income: BigDecimal?=null,
    val incomeNum: Int?=null,
    val ksReportNum: Int?=null,
    val refundMoney: BigDecimal?=null,
    val refundNum: Int?=null
)

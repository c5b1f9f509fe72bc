/*
 * Holds one row of income, report counts and refund money for a date string; every field defaults
 * to null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

data class PcIncomeStatDailyRow(
    val dateStr: String? = null,
    val income: String? = null,
    val ksReportNum: Int? = null,
    val refundMoney: BigDecimal? = null,
    val reportNum: Int? = null
)

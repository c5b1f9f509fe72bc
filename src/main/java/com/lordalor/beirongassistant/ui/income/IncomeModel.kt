/*
 * Holds the income summary that IncomeViewModel gets from a successful server reply. Money amounts
 * are strings, while invitedPartnersNum and totalSalesNum are Int and todaySalesNum is a String.
 */
package com.lordalor.beirongassistant.ui.income

import androidx.annotation.Keep

@Keep
data class IncomeModel(
    val cashEarnedMoney: String,
    val freezeMoney: String,
    val invitedPartnersNum: Int,
    val lastMonthBonusMoney: String,
    val thisMonthBonusMoney: String,
    val todayBonusMoney: String,
    val totalBonusMoney: String,
    val totalConsumeMoney: String,
    val totalRefundMoney: String,
    val totalSalesMoney: String,
    val totalSalesNum: Int,
    val todaySalesNum: String,
    val todaySalesMoney: String
)

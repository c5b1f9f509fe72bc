/*
 * Holds one account's balance figures: usable, frozen and bonus money, plus running totals for
 * recharge, consumption, refunds, withdrawals and discounts. All amounts are strings.
 */
package com.lordalor.beirongassistant.ui.property

data class PropertyModel(
    val accountId: String,
    val bonusMoney: String,
    val businessId: String,
    val createDate: String,
    val freezeMoney: String,
    val totalBonusMoney: String,
    val totalConsumeMoney: String,
    val totalPreferentialMoney: String,
    val totalRechargeMoney: String,
    val totalRefundMoney: String,
    val totalWithdrawalMoney: String,
    val type: Int,
    val useMoney: String
)

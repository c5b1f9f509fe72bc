/*
 * Groups an account's balance and running-total money figures with identifiers, a creation date
 * and an integer type.
 */
package com.lordalor.beirongassistant.ui.withdrawal

/**
 * Every amount is a String, so it must be parsed before any arithmetic.
 */
data class WithdrawalModel(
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

/*
 * Holds balance totals, all as strings; only useMoneyGive may be null.
 */
package com.lordalor.beirongassistant.ui.balance

data class BkDetailModel(
    val totalConsumeMoney: String,
    val totalRechargeMoney: String,
    val useMoney: String,
    val useMoneyGive: String?,
    val totalMoney: String,
    val availableMoney: String
)

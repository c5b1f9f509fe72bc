/*
 * Request holder carrying only the withdrawal amount, kept as a string.
 */
package com.lordalor.beirongassistant.ui.withdrawchannel

data class WithdrawalConfigQeuest(
/**
 * 提现金额
 */
var withdrawalMoney: String)

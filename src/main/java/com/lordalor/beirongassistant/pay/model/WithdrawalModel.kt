package com.lordalor.beirongassistant.pay.model

/**
 * One withdrawal channel (payWithdrawWay: bank, ali, wx) with its fee and the amount that
 * arrives. sign is the bank signing state; check marks the row picked in the dialog.
 */
data class WithdrawalModel(
    val pacId: String = "",
    val payWithdrawWay: String = "",
    val thirdChannel: String = "",
    val sign: Int = 0,
    val commission: String = "",
    val entryMoney: String = "",
    var check: Boolean = false
)

package com.lordalor.beirongassistant.pay.body

/**
 * Asks for the withdrawal channels, with their fees, for an amount.
 */
data class WithdrawalBody(
    var withdrawalMoney: String = ""
)

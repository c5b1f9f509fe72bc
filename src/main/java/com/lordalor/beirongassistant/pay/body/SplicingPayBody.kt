package com.lordalor.beirongassistant.pay.body

/**
 * Pays a spliced report order through the cashier; pacId is the chosen channel.
 */
data class SplicingPayBody(
    var aliPayReqparam: SplicingAlipay? = null,
    var orderId: String = "",
    var type: Int = 0,
    var userPdId: String = "",
    var pacId: String = ""
)

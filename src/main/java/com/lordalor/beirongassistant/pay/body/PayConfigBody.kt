package com.lordalor.beirongassistant.pay.body

/**
 * Asks for the pay channels offered for one payType.
 */
data class PayConfigBody(
    var payType: String = ""
)

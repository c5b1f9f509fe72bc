package com.lordalor.beirongassistant.pay.body

/**
 * The payer part of a SplicingPayBody: the same request the ui.pay SplicingPayRequest carries.
 */
typealias SplicingAlipay = com.lordalor.beirongassistant.ui.pay.AlipayRequest

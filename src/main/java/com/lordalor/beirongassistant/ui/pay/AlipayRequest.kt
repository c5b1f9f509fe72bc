package com.lordalor.beirongassistant.ui.pay

/**
 * A pay order. payWay: 1 WeChat, 2 Alipay, 5 shell coin. Fields left null are not sent.
 */
data class AlipayRequest(
    var payMoney: String? = null,
    var type: Int? = null,
    var mobile: String? = null,
    var businessId: String? = null,
    var userId: String? = null,
    var payWay: Int? = null
)

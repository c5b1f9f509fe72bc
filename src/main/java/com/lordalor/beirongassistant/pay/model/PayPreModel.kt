package com.lordalor.beirongassistant.pay.model

/**
 * Pre-pay answer: alipaySDKString for Alipay, the WeChat PayReq fields for WeChat.
 */
data class PayPreModel(
    val rechargeId: String = "",
    val alipaySDKString: String = "",
    val appid: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
    val packageValue: String = ""
)

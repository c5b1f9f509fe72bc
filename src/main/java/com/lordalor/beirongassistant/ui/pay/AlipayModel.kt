/*
 * Carries the payment SDK order string, its recharge id and a nested WxPayResult.
 */
package com.lordalor.beirongassistant.ui.pay

data class AlipayModel(
    val alipaySDKString: String,
    val rechargeId: String,
    val wxPayResult: WxPayResult
)

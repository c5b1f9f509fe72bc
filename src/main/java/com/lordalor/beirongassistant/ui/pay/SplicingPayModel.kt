package com.lordalor.beirongassistant.ui.pay

/**
 * @param orderId 订单id
 * @param pdOrderId 第三方订单id
 * @param pdPayStatus 第三方支付状态
 * @param wxPayResult 微信支付数据
 * @param rechargeId 充值订单id
 * @param reportId  报告id
 * @param url 第三方跳转链接
 * @param userPdId  第三方支付用户id
 * @param alipaySDKString  支付宝支付串
 */
data class SplicingPayModel(
    val alipaySDKString: String,
    val orderId: String,
    val pdOrderId: String,
    val pdPayStatus: String,
    val rechargeId: String,
    val reportId: String,
    val url: String,
    val userPdId: String,
    val wxPayResult: WxPayResult
)

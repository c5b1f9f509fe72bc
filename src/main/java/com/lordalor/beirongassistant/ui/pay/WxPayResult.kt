/*
 * Immutable holder of eight string fields, with equality and copy generated by the data class.
 */
package com.lordalor.beirongassistant.ui.pay

data class WxPayResult(
    val appId: String,   //应用appid
    val nonceStr: String,   //随机字符串
    val packageValue: String,
    val partnerId: String,
    val paySign: String,
    val prepay_Id: String,
    val signType: String,
    val timeStamp: String
)

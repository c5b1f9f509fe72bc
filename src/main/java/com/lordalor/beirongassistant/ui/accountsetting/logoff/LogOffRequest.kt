package com.lordalor.beirongassistant.ui.accountsetting.logoff

/**
 * name:          LogOffRequest
 * description:   注销账号请求体
 */
data class LogOffRequest(
    val smsCode: String, //验证码
    val userId: String  //用户ID
)

package com.lordalor.beirongassistant.ui.login

//  登录验证码校验-注册/找回密码
data class CheckSmsCodeRequest(
    var mobile: String,
    var code: String,
    //  业务场景
    var bizScene: String = ""
)

package com.lordalor.beirongassistant.ui.login

//  登录请求
class LoginRequest(
    //  ip地址
    var ipAddress: String?,

    //  设备mac地址
    var mac: String?,

    //  手机号码
    var mobile: String,

    //  手机验证码
    var smsCode: String?,

    //  密码
    var passWord: String?,

    // 设备sn码
    var sn: String?,

    //  1:验证码登录，2:密码登录
    var type: Int,

    // 版本号
    var version: String,

    // 手机型号
    var phoneModel: String,

    // 渠道
    var chan: String?,

    // 下载渠道
    var downloadChanel: String,
) {
    /**
     * These are not constructor parameters. Assign oaId and attributionId after creating the
     * request, or they stay empty strings.
     */
    var oaId: String = ""
    var attributionId: String = ""
}

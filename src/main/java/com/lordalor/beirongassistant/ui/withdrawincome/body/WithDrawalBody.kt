package com.lordalor.beirongassistant.ui.withdrawincome.body

/**
 * 提现参数
 */
class WithDrawalBody {

    /**
     * 佣金
     */
    var commission = 0.00

    /**
     * 合作方id
     */
    var partnerId = ""

    /**
     * 是否分销用户提现
     * true代表是，false代表否
     */
    var isDistribution = false

    /**
     * 提现方式是（银行卡号）
     */
    var bankCode = ""

    /**
     * 支付宝用户ID
     */
    var alipayUserId = ""


    /**
     * 验证手机号
     */
    var checkMobile = ""

    /**
     * 身份证号
     */
    var idCard = ""

    /**
     * 真实姓名
     */
    var realName = ""

    /**
     * 渠道ID
     */
    var pacId = ""

    /**
     * 提现验证码
     */
    var smsCode = ""


    /**
     * 代理商提现账号
     */
    var trueName = ""

    /**
     * 提现金额
     */
    var withdrawalMoney = ""

}

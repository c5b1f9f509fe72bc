package com.lordalor.beirongassistant.ui.pay

//支付请求数据-拼接
data class SplicingPayRequest(
    //支付宝请求参数
    val aliPayReqparam: AlipayRequest,
    //订单id
    var orderId: String,
    //支付类型
    val type: Int,
    //客户资料档案id
    val userPdId: String,
)

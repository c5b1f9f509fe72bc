package com.lordalor.beirongassistant.ui.withdrawal

/**
 * 收益配置模型
 */
data class WithdrawalConfigModel(
    val ali: Int,
    val type: Int,  // 微信提现的方式，1为手动，2为自动
    val wx: Int,
    val yl: Int,
    val realName: String?,
    val payConfigId: String,
    val idCard: String?,
    val withdrawalsAccount: String?,
    val withdrawalsWay: Int?,
    val isSign: Int/*是否点击过选择弹框的确认按钮（0：否，1：是）*/
)

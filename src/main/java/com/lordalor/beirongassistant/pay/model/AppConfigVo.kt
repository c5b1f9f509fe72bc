package com.lordalor.beirongassistant.pay.model

/**
 * One cashier row. payWithdrawWay: wx, ali, beikebi, yue; app/h5 "Y" when offered there;
 * appChannelPull "sdk" or "h5". chack: 0 can't be picked, 1 unselected, 2 selected.
 */
data class AppConfigVo(
    var pacId: String = "",
    var payWithdrawWay: String = "",
    var app: String = "",
    var h5: String = "",
    var appChannelPull: String = "",
    var appPullH5Path: String = "",
    var money: String = "",
    var chack: Int = 1
)

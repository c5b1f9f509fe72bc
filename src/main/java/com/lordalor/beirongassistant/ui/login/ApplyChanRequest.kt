package com.lordalor.beirongassistant.ui.login

//  申请加入渠道审批
data class ApplyChanRequest(
    var chan: String
)

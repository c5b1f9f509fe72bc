package com.lordalor.beirongassistant.ui.withdrawal

/** 分页记录项 */
data class AccountFlowRecord(
    val amount: String? = null,
    val bizType: String? = null,
    val commission: String? = null,
    val createTime: String? = null,
    val flowChangeType: String = "",
    val withdrawalStatus: String = "",
    val distributionStatus: String = "",
    val realMoney: String? = null,
    val reportName: String? = null,
    val statusDesc: String? = null,
    val title: String = "",
    val withdrawalAccount: String? = null,
    val withdrawalWay: String? = null,
    val failReason: String? = null,
    val customerServiceType: Int? = null,
    val customerServiceWechat: String? = null,
    val customerServiceUrl: String? = null
)

/*
 * Balance-warning settings for a company; only the threshold and the default-rule flag can be
 * reassigned after construction.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.model

data class BalanceThresholdModel(
    // 账户类型
    val accountType: Int,
    // 预警手机号
    val balanceWarningPhone: String,
    // 预警阈值
    var balanceWarningThreshold: String,
    // 公司ID
    val companyId: String,
    // 是否使用默认规则
    var useDefaultRule: Boolean
)

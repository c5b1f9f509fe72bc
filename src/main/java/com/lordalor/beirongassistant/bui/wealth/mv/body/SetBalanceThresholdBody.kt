/*
 * Mutable request body; companyId defaults to empty, while the warning phone and threshold default
 * to null.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.body

class SetBalanceThresholdBody {
    // 公司ID
    var companyId = ""
    // 预警手机号
    var balanceWarningPhone: String? = null
    // 预警阈值
    var balanceWarningThreshold: String? = null
}

package com.lordalor.beirongassistant.ui.accountsetting.logoff

/**
 * Fields are read-only with no defaults, so every check must supply all four.
 */
class AccountCheckModel(
    val name:String,//校验指标描述
    val value:Int,//校验指标值
    val desc:String,//校验结果说明
    val statusFlag:String//校验状态标志
) {
}

/*
 * Groups the advertisement setting, income detail and notice page into one immutable value.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.model

data class BWealthModel(
    val advSettingsVo: AdvSettingsVo,
    val incomeMoneyDetail: IncomeMoneyDetail,
    val sysNoticeResparamPage: SysNoticeResparamPage
)

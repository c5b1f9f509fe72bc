/*
 * Holds three string vals, initialized empty and without setters.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.body

class WithdrawalRemarksModel {
    /**
     * 奖励金额
     */
    val bonusMoney = ""

    /**
     * 提示语
     */
    val prompt = ""

    /**
     * 备注内容
     */
    val remark = ""
}

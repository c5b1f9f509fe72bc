/*
 * Immutable withdrawal-income data; bonusMoney, commission, prompt and withdrawalsCode must be
 * non-null, the other eight fields may be null.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.body

data class WithdrawIncomeModel(
    val bonusMoney: String,
    val commission: String,
    val prompt: String,
    val realName: String?,
    val withdrawalsAccount: String?,
    val nickName: String?,
    val withdrawalsWay: Int?,
    val withdrawalsCode: String,
    val idCard: String?,
    val cardNo: String?,
    val openId: String?,
    val wxName: String?
)

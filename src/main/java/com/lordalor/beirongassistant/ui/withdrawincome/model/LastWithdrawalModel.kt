/*
 * Immutable record of eight string fields, each defaulting to empty, so callers can pass any
 * subset by name.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.model

data class LastWithdrawalModel(
    val cardNo: String = "",
    val idCard: String = "",
    val nickName: String = "",
    val openId: String = "",
    val realName: String = "",
    val withdrawalsAccount: String = "",
    val withdrawalsCode: String = "",
    val wxName: String = ""
)

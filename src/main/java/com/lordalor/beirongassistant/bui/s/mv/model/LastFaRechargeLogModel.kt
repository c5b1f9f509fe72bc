/*
 * Immutable record of a recharge id, company, equity type, real money, remark and user fields, all
 * strings.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class LastFaRechargeLogModel(
    val companyId: String,
    val equityType: String,
    val realMoney: String,
    val rechargeId: String,
    val remark: String,
    val userMobile: String,
    val userName: String
)

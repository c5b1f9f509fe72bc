/*
 * Holds one account's agent, company and money fields as an immutable value with no logic of its
 * own, with data-class equality, copy and destructuring.
 */
package com.lordalor.beirongassistant.ui.becomesuperagent

/**
 * No field has a default or is nullable, so every value must be given on construction.
 */
data class SetSuperAgentPriceModel(
    val accountType: Int,
    val agentState: Int,
    val availableMoney: String,
    val bkAccountConmpany: String,
    val bkAccountUser: String,
    val companyCode: String,
    val companyId: String,
    val companyType: Int,
    val customPrice: Int,
    val isDistribution: Int,
    val isReal: Int,
    val isSubordinates: Int,
    val isWithdraw: Int,
    val superAgentDate: String,
    val superAgentState: Int,
    val totalIncomeMoney: String,
    val tradeType: Int,
    val userId: String,
    val userMobile: String,
    val userType: Int
)

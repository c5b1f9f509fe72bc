/*
 * Immutable holder for an agent type's rewards, fees, counts and limits, with every value kept as
 * a String.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

/**
 * As a data class, it gets value-based equals, hashCode, copy and componentN functions over all
 * seventeen properties.
 */
data class AgentTypeDetailsModel(
    val addActiveCount: String,
    val addActiveReward: String,
    val agentType: String,
    val createTime: String,
    val dataStatus: String,
    val flatLevelWithdrawalReward: String,
    val id: String,
    val membershipFee: String,
    val sInvitationReward: String,
    val splusInvitationReward: String,
    val subordinateActiveCount: String,
    val subordinateActiveReward: String,
    val subordinateReportCostMax: String,
    val subordinateReportIncreaseProfit: String,
    val updateTime: String,
    val withdrawAmount: String,
    val withdrawCount: String
)

/*
 * Holds one equity record as plain String fields for amounts, counts, status and timestamps, with
 * no parsing or validation; implementing Serializable lets it go through Java serialization.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

import java.io.Serializable

/**
 * Every property is non-null with no default, so each must be supplied when constructing; numeric
 * values stay text, so callers must convert them before doing arithmetic.
 */
data class UserEquityBean(
    val addActiveReward: String,
    val equityType: String,
    val createTime: String,
    val tips: String,
    val dataStatus: String,
    val flatLevelWithdrawalReward: String,
    val id: String,
    val membershipFee: String,
    val sinvitationReward: String,
    val addActiveCount: String,
    val splusInvitationReward: String,
    val subordinateActiveReward: String,
    val subordinateActiveCount: String,
    val subordinateFloorPriceCost: String,
    val subordinateIncome: String,
    val subordinateReportIncreaseProfit: String,
    val updateTime: String,
    val withdrawAmount: String,
    val systemWithdrawAmount: String,
    val withdrawCount: String,
    val subordinateReportCostMax: String,
):Serializable

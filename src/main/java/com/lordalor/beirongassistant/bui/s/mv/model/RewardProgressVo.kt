/*
 * Immutable progress snapshot of a reward, with amounts as strings and counts as integers.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class RewardProgressVo(
    val amount: String,
    val equityAmount: String,
    val total: Int,
    val existReward: Boolean,
    val completed: Int,
    val remaining: Int
)

/*
 * Carries one withdrawal condition: its text plus amount and count values, all as strings.
 */
package com.lordalor.beirongassistant.ui.withdrawal

data class ConditionModel(
    val content: String,
    val minWithdrawalAmount: String,
    val withDrawCount: String,
    val withdrawAmount: String
)

package com.lordalor.beirongassistant.ui.becomesuperagent

/**
 * 成为超级合伙人Request
 */
data class BecomeSuperAgentRequest(
    val payMoney: String,
    val userId: String
)

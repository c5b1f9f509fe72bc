package com.lordalor.beirongassistant.ui.becomeagent

/**
 * Asks for the agent application of one user.
 */
data class AgentProcessRequest(
    val userId: String = ""
)

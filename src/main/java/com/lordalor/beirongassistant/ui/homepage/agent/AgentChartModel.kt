/*
 * Holds a fixed date label with mutable money text and count.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

data class AgentChartModel(val date: String, var money: String, var num: Int)

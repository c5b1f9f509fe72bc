package com.lordalor.beirongassistant.bui.home.event

/**
 * The link validity chosen in IndateSettingActivity: the days as typed, or null for long-term.
 */
class IndateSettingEvent(
    val validDays: String? = null
)

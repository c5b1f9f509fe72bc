package com.lordalor.beirongassistant.bui.s.mv.body

/**
 * Earnings type query for one user; a null time bound means no time range.
 */
data class FindDistributionTypeBody(
    var userId: String = "",
    var startTime: String? = null,
    var endTime: String? = null
)

package com.lordalor.beirongassistant.ui.performancestatistics

/**
 * Paged performance query of one user between two dates (13-digit millisecond text).
 */
data class PerformanceStatisticsRequest(
    var userId: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var pageNumber: Int = 1,
    var pageSize: Int = 20
)

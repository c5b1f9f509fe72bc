/*
 * Holds a report push message: a type, an optional model and price, and a report_type.
 */
package com.lordalor.beirongassistant.ui.reportpush

data class ReportPushEvent(
    var type: Int,
    var model: ReportPushModel?,
    var price: String?,
    var report_type: Int,
)

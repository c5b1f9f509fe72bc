package com.lordalor.beirongassistant.ui.report.reportgenerate

/**
 * Asks for a share link; identifier is the report's order id.
 */
data class ShareAuthBody(
    var identifier: String = ""
)

/*
 * Holds the two ids that receipt() sends to generate a report.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

data class ReportGenerateRequest(
    val userId: String,
    val userInfoId: String,
)

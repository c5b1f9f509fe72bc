/*
 * Holds one mutable report id for a delete request.
 */
package com.lordalor.beirongassistant.ui.report.reportdelete

data class ReportDeleteRequest(
  var reportId: String,
)

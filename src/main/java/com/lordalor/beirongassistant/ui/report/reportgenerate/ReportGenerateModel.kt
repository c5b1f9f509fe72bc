/*
 * Holds a generation result: a report id plus insufficient and auth flags.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

data class ReportGenerateModel(
  val reportId: String,
  val insufficient: Boolean,
  val auth: Boolean,
)

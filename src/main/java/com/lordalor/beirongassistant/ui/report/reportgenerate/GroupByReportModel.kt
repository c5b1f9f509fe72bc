/*
 * Holds a template's id and name with an integer num.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

data class GroupByReportModel(
  val num: Int,
  val templateId: String,
  val templateName: String,
)

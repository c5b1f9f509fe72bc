/*
 * One entry of the list getReportPreview delivers; every field is required at construction.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.model

class ReportPreviewModel(
    val regStatus: String,
    val entName: String,
    val creditCode: String,
    val relationshipTypes: Array<String>
)

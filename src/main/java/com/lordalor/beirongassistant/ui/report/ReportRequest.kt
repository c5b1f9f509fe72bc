/*
 * Groups the page number, page size and optional filter strings of a report request.
 */
package com.lordalor.beirongassistant.ui.report

data class ReportRequest(
    var pageNumber:Int,
    var pageSize:Int,
    var keyword:String?,
    var templateId:String?,
    var accountType:String?,
)

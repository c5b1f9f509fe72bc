/*
 * One page of reports plus paging counters; records defaults to empty.
 */
package com.lordalor.beirongassistant.ui.report.mv.model

data class MyReportPage(
   val current:Int,
   val size:Int,
    val total: Int,
    val pages: Int,
    val records: List<MyReport> = emptyList()
)

package com.lordalor.beirongassistant.ui.report.mv.model

/**
 * 未完成报告分页数据
 */
data class UnfinishedReportPage(
    val current: Int,
    val size: Int,
    val total: Int,
    val pages: Int,
    val records: List<UnfinishedReportItem> = emptyList()
)

/*
 * Immutable body carrying page number, page size and an optional keyword.
 */
package com.lordalor.beirongassistant.ui.report.mv.body

data class MyReportPageRequest(
    val page: Int,
    val size: Int,
    val keyword: String?,
)

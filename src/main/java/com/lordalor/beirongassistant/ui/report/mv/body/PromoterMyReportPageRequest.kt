/*
 * Page and size plus keyword and template filters, both defaulting to null.
 */
package com.lordalor.beirongassistant.ui.report.mv.body

data class PromoterMyReportPageRequest(
    val page: Int,
    val size: Int,
    val keyword: String? = null,
    val templateId: Int? = null
)

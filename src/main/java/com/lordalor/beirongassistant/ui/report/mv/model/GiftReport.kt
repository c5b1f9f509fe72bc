/*
 * Nullable template id and title, both defaulting to null.
 */
package com.lordalor.beirongassistant.ui.report.mv.model

data class GiftReport(
    val templateId: Int?=null,
    val title: String?=null
)

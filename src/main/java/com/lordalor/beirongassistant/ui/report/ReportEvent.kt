/*
 * Carries a key, an optional nullable count and a delete flag.
 */
package com.lordalor.beirongassistant.ui.report

data class ReportEvent(
    val key: String,
    val count: Int?,
    val isDelete: Boolean
)

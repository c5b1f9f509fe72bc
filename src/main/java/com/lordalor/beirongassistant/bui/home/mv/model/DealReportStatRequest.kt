/*
 * Bundles optional time range, module, user, paging and sort parameters for a deal report
 * statistics query, with every field defaulting to null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class DealReportStatRequest(
    val startTime: String?=null,
    val endTime: String?=null,
    val module: String?=null,
    val page: Int?=null,
    val size: Int?=null,
    val sortField: String?=null,
    val sortMode: String?=null,
    val timeToEndOfDay: String?=null,
    val timeToStartOfDay: String?=null,
    val userId: String?=null
)

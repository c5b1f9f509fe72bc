/*
 * Holds one page of a paged result: its records, sort orders, page counters and count settings.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class SinglePageListModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<SinglePageListOrder>,
    val pages: Int,
    val records: List<SinglePageListRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

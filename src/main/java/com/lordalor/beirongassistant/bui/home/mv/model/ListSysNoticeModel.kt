/*
 * Holds one page of notice records with paging counters; as a data class it compares by value.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class ListSysNoticeModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

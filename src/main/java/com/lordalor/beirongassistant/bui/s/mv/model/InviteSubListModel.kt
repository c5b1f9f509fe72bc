/*
 * Immutable page of InviteSubListRecord entries in records, with paging counters such as current,
 * pages, size and total.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class InviteSubListModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<InviteSubListRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

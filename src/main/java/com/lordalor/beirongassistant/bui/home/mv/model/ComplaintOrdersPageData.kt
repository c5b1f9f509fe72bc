/*
 * Holds one page of complaint order records with its paging counters; every field is nullable and
 * defaults to null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class ComplaintOrdersPageData(
    val current: Long? = null,
    val size: Long? = null,
    val pages: Long? = null,
    val total: Int? = null,
    val records: List<ComplaintOrdersPageRecord>? = null,
)

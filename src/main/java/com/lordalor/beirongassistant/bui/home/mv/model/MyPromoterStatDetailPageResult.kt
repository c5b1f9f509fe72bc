/*
 * Holds a nullable list of rows with Long paging counters: current, pages, size and total.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class MyPromoterStatDetailPageResult(
    val current: Long? = null,
    val pages: Long? = null,
    val records: List<MyPromoterStatDetailPageRow>? = null,
    val size: Long? = null,
    val total: Long? = null
)

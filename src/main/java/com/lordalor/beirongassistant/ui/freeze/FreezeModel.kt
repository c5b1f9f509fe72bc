/*
 * Holds one page of freeze-log results: paging counters, sort orders and the Record entries for
 * that page.
 */
package com.lordalor.beirongassistant.ui.freeze

data class FreezeModel(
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
) {
    class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * Amounts and dates stay strings, and nothing here parses them.
     */
    class Record(
        val createDate: String,
        val money: String,
        val reason: String,
        val thawDate: String,
        val status: Int,
        val freezeId: String
    )
}

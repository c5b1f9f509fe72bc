/*
 * Holds one page of property records together with the paging details returned alongside it
 * (current page, page count, size, total and sort orders); PropertyFragment reads only the
 * records.
 */
package com.lordalor.beirongassistant.ui.property

data class PropertyDetailModel(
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
     * The amount and date arrive as strings, while type, consumeAccountType and payWay are mutable
     * integers.
     */
    class Record(
        val consumeMoney: String,
        val createDate: String,
        val remark: String,
        var type: Int,
        var consumeAccountType: Int,
        var payWay: Int,
    )
}

/*
 * Holds one page of sales records with its paging counters and sort orders; records is mutable, so
 * rows can be added or removed in place.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

data class PerformanceStatisticsDetailModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: MutableList<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
){
    class Order(
        val asc: Boolean,
        val column: String //排序字段
    )

    class Record(
        val money: String,
        val name: String,
        val num: String
    )
}

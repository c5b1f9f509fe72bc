/*
 * Holds one page of income records as parsed from the server, with paging counters, sort orders
 * and the records themselves. Record keeps money as a string that the adapter parses; its
 * subordinate company fields are its only mutable ones.
 */
package com.lordalor.beirongassistant.ui.income

data class IncomeDetailModel(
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
        val column: String,
    )

    /**
     * Record is a plain class rather than a data class, so two records with equal fields are not
     * equal.
     */
    class Record(
        val typeName: String,
        val businessId: String,
        val money: String,
        val createDate: String,
        val status: Int,
        val withdrawStatus: Int,
        val statusDesc: String,
        val name: String,
        val reportType: String,
        val type: Int,
        var subordinateCompanyName: String,
        var subordinateIncome: Boolean,
        val refund: Int
    )
}

/*
 * Holds one page of withdrawal records, along with paging counters (current, pages, size, total)
 * and sort orders; money amounts are kept as strings.
 */
package com.lordalor.beirongassistant.ui.withdrawal

data class WithdrawalDetailModel(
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
     * withdrawalsAccount is the only nullable field here, so readers must handle it being absent.
     */
    class Record(
        val createDate: String,
        val applyMoney: String,
        val realMoney: String,
        val commission: String,
        val status: Int,
        val withdrawalsAccount: String?,
        val withdrawalsWay: Int
    )
}

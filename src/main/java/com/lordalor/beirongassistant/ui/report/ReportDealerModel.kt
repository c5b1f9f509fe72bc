/*
 * Holds one page of dealer report results: paging counters (current, pages, size, total), sort
 * orders and the report records, with nested types for each sort rule and each record.
 */
package com.lordalor.beirongassistant.ui.report

data class ReportDealerModel(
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
    /**
     * One sort rule, pairing a column name with its direction.
     */
    data class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * One report entry, where name, mobile and ID card each come as a Code and Masked pair.
     */
    data class Record(
        val costPrice: Int,
        val createTime: String,
        val id: String,
        val idCardCode: String,
        val idCardMasked: String,
        val isPayRequired: Boolean,
        val mobileCode: String,
        val mobileMasked: String,
        val nameCode: String,
        val nameMasked: String,
        val paymentNum: String,
        val queryType: Int,
        val queryTypeStr: String,
        val retailPrice: Int,
        val shareUserId: String,
        val templateId: String,
        val templateName: String,
        val userId: String
    )
}

/*
 * Mirrors one page of notices from the server: paging counters, sort orders and a Record list that
 * may be null.
 */
package com.lordalor.beirongassistant.ui.notice

data class NoticeModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    data class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * NoticeAdapter treats isRead 0 as unread and any other value as read.
     */
    data class Record(
        val createTime: String,
        val isRead: Int,
        val noticeAbstract: String,
        val noticeContent: String,
        val noticeId: String,
        val noticeTitle: String
    )
}

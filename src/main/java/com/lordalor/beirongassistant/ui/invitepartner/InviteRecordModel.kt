/*
 * Paged response for invite records: records holds the current page, and current, pages, size and
 * total describe its position.
 */
package com.lordalor.beirongassistant.ui.invitepartner

data class InviteRecordModel(
    val countId: String,
    val current: Int,
    val maxLimit: String,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    /**
     * One record entry holding money, remark and template name as strings.
     */
    class Record(
        val money: String,
        val remark: String,
        val templateName: String
    )
}

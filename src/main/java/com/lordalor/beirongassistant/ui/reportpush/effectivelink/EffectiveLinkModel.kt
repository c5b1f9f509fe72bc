package com.lordalor.beirongassistant.ui.reportpush.effectivelink

/**
 * Holds one page of link results: paging counters (current, size, pages, total), sort orders and
 * the records on that page.
 */
data class EffectiveLinkModel(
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
     * One sort rule: a column name and whether it sorts ascending.
     */
    class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * One link record. check, isEnterpriseReport and isSpReport are var, so they can change after
     * the record is built. Every other field stays fixed.
     */
    class Record(
        val companyCode: String,
        val companyId: String,
        val companyName: String,
        val isSpecifiedUserQuery: Int,
        val createTime: String,
        val expireTime: String,
        val id: String,
        val industry: Int,
        val retailPrice: String,
        val subRetailPrice: String,
        val subTemplateId: Int,
        val validDays: String,
        val subTemplateName: String,
        val templateId: Int,
        val templateName: String,
        val url: String,
        val userId: String,
        var check: Boolean,
        var isEnterpriseReport: String,
        var isSpReport: String
    )
}

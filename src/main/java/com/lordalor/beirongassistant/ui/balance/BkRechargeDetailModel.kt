package com.lordalor.beirongassistant.ui.balance

/**
 * Paged shell coin recharge flow: records holds one page; total counts all records.
 */
data class BkRechargeDetailModel(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record> = emptyList(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * changeType 0 is an income. occurTime is "yyyy-MM-dd HH:mm:ss"; reportName may be blank.
     */
    data class Record(
        val id: String = "",
        val title: String = "",
        val reportName: String? = null,
        val statementCategory: Int = 0,
        val changeType: Int = 0,
        val signedAmount: Double = 0.0,
        val occurTime: String = ""
    )
}

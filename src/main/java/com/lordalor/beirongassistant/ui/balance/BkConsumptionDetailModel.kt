/*
 * Holds one page of paged consumption records, with its page position and counts alongside the
 * records themselves.
 */
package com.lordalor.beirongassistant.ui.balance

data class BkConsumptionDetailModel(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
) {
    /**
     * Each record keeps its amount as a Double and pairs integer type codes with name strings.
     */
    data class Record(
        val amountType: Int,
        val amountTypeName: String,
        val changeType: Int,
        val directionLabel: String,
        val id: String,
        val occurTime: String,
        val reportName: String,
        val signedAmount: Double,
        val title: String
    )
}

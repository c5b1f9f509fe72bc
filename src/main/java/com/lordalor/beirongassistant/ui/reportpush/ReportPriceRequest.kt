package com.lordalor.beirongassistant.ui.reportpush

/**
 * Value holder pairing a company id and price, both strings, with an integer template id.
 */
data class ReportPriceRequest(
    val companyId: String,
    val price: String,
    val templateId: Int
)

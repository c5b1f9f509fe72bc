/*
 * Immutable holder of six required settings: three strings, then three integers.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class DefaultConfigModel(
    val chargeMode: String,
    val priceDisplay: String,
    val promotionLinkValidDays: String,
    val reportConfirmRequired: Int,
    val showReportDetail: Int,
    val dealerFreeConfig: Int
)

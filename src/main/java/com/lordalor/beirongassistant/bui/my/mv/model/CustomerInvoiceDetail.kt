/*
 * Holds one customer invoice's details as ready-made strings covering status, report, query, fee,
 * issuer and company data.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

import java.io.Serializable

/**
 * All fields are Strings, so it serializes whole; only linkedReportId is optional.
 */
data class CustomerInvoiceDetail(
    val id: String,
    val linkedReportId: String = "",
    val invoiceStatusText: String,
    val processResultText: String,
    val reportName: String,
    val reportNo: String,
    val queryUserName: String,
    val queryPhone: String,
    val queryTime: String,
    val queryPrice: String,
    val queryPriceStatusText: String,
    val invoiceInfoStatusText: String,
    val invoiceFeeText: String,
    val issueTimeText: String,
    val invoiceIssuerText: String,
    val invoiceTypeText: String,
    val companyName: String,
    val unifiedSocialCreditCode: String,
    val applyTimeText: String
) : Serializable

/*
 * Holds one invoice application record as flat nullable values, plus an attachment list and a
 * nested report display object; it has no behavior beyond what a Kotlin data class generates.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * Every property defaults to null, so callers can pass any subset by name; status and type fields
 * stay raw Int codes with no mapping here.
 */
data class CustomerInvoiceApplyDetailApi(
    val id: String? = null,
    val createTime: String? = null,
    val auditStatus: Int? = null,
    val invoiceStatus: Int? = null,
    val invoiceIssuer: Int? = null,
    val type: Int? = null,
    val invoiceNo: String? = null,
    val realInvoiceNo: String? = null,
    val queriedNameMasked: String? = null,
    val contactMobileMasked: String? = null,
    val invoiceTime: String? = null,
    val invoiceInfo: String? = null,
    val invoiceUrl: String? = null,
    val taxNo: String? = null,
    val email: String? = null,
    val receiverName: String? = null,
    val receiverMobileMasked: String? = null,
    val receiverAddress: String? = null,
    val expressCompany: String? = null,
    val expressNo: String? = null,
    val orderNo: String? = null,
    val reportId: String? = null,
    val reportQueryType: Int? = null,
    val specificChannel: String? = null,
    val attachments: List<CustomerInvoiceAttachmentApi>? = null,
    val reportUi: CustomerInvoiceReportUi? = null,
)

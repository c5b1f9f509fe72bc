package com.lordalor.beirongassistant.bui.my.mv.model

import java.io.Serializable

/**
 * 发票中心「客户信息」单行。
 */
data class CustomerInvoiceReportUi(
    val maskedName: String? = null,
    val nameCode: String? = null,
    val maskedMobile: String? = null,
    val reportId: String? = null,
    val reportNo: String? = null,
    val reportName: String? = null,
    val reportQueryTime: String? = null,
    val amount: Double? = null,
    val contactMobileMasked: String? = null,
    val queriedNameMasked: String? = null,
    val freeze: Int? = null,
    val agentDistributionStatus: Int? = null,
    val feeSplitting: Double? = null,
    val invoiceServiceFee: Double? = null,
) : Serializable

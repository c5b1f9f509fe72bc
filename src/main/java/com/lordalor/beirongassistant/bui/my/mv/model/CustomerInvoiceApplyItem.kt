/*
 * Holds one customer invoice application record as an immutable value, carrying its audit,
 * invoice, order and report fields, so it can be compared, copied and passed around through Java
 * serialization.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and missing data stays null. Java serialization also needs the class of any non-null reportUi to
 * be serializable.
 */
data class CustomerInvoiceApplyItem(
    val id: String? = null,
    val createTime: String? = null,
    val auditStatus: Int? = null,
    val invoiceStatus: Int? = null,
    val invoiceIssuer: Int? = null,
    val type: Int? = null,
    val invoiceNo: String? = null,
    val realInvoiceNo: String? = null,
    val invoiceTime: String? = null,
    val invoiceInfo: String? = null,
    val orderNo: String? = null,
    val reportId: String? = null,
    val reportQueryType: Int? = null,
    val specificChannel: String? = null,
    val queriedNameMasked: String? = null,
    val contactMobileMasked: String? = null,
    val readStatus: Int? = null,
    val reportUi: CustomerInvoiceReportUi? = null,
) : Serializable

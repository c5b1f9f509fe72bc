/*
 * Holds the status, report, query, complaint, refund and audit details of one complaint's handling
 * as a single immutable value. It implements Serializable, so it can be passed whole wherever Java
 * serialization is used. Every field has a default, so callers can set only the values they know.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

/**
 * Status codes are Ints and other values are Strings. Only auditTagText defaults to a non-empty
 * label, and the lists default to empty rather than null.
 */
data class ComplaintHandleDetail(
    val mainStatus: String = "",
    val subStatus: String = "",
    val processCompleteTime: String = "",
    val auditTagText: String = "审核通过",
    val reportName: String = "",
    val reportNo: String = "",
    val reportWebArg: String = "",
    val queryUser: String = "",
    val queryPhone: String = "",
    val queryTime: String = "",
    val queryPrice: String = "",
    val priceSideStatus: String = "",
    val complaintReasons: List<ComplaintReasonEntry> = emptyList(),
    val withdrawYesNo: String = "",
    val refundOption: String = "",
    val voucherUrls: List<String> = emptyList(),
    val description: String = "",
    val submitTime: String = "",
    val auditStatus: String = "",
    val process: Int = 0,
    /** 机构处理状态码 */
    val agencyProcessStatus: Int = 0,
    val agencyAuditStatus: Int = 0,
    val refundStatus: Int = 0,
    val auditTime: String = "",
    val showProgressAsComplete: Boolean = false,
) : Serializable

/*
 * Holds one complaint order record from a paged list, mainly as strings and integer codes, plus an
 * optional nested report view object. Only the unread field can be changed after construction, and
 * the class is Serializable so the whole record can be Java-serialized.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 * Because unread is a var, changing it alters equals and hashCode.
 */
data class ComplaintOrdersPageRecord(
    val id: String = "",
    val complaintNo: String = "",
    /** 客诉时间 */
    val complaintTime: String = "",
    val reason: String = "",
    val content: String = "",
    /** JSON 字符串 */
    val contentJson: String = "",
    val process: Int = 0,
    val processName: String = "",
    val needAgencyProcess: Int = 0,
    val agencyProcessStatus: Int = 0,
    val agencyProcessMethod: Int = 0,
    val agencyAuditStatus: Int = 0,
    val agencyExplanation: String = "",
    val agencyRemark: String = "",
    val queriedPhoneMasked: String = "",
    val queriedNameMasked: String = "",
    val pushAgencyTime: String = "",
    val refundStatus: Int = 0,
    val freezeStatus: Int = 0,
    val withdrawalStatus: Int = 0,
    val sevenCount: Int = 0,
    val followIsOverdue: Boolean? = null,
    val read: Int = 0,
    /** 未读标记，可在本地更新 */
    var unread: Int = 0,
    val reportId: String = "",
    val reportUi: ComplaintReportUiVo? = null,
    /** 分页列表：豁免异议审核状态 */
    val exemptExamineStatus: Int? = null,
    /** 分页列表：是否已申请异议 */
    val exemptionApplied: Boolean? = null,
    /** 分页列表：服务端返回的展示文案 */
    val exemptionDisplayStatus: String? = null,
    /** 分页列表：是否可申请异议 */
    val canApplyExemption: Boolean? = null
) : Serializable

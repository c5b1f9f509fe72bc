package com.lordalor.beirongassistant.bui.home.mv.model

/** 机构处理投诉请求 */
data class ComplaintAgencyProcessRequest(
    val complaintId: String,
    val agencyProcessStatus: Int? = null,
    val agencyProcessMethod: Int? = null,
    val agencyAuditStatus: Int? = null,
    val agencyExplanation: String? = null,
    val refundStatus: Int? = null,
    val withdrawalStatus: Int? = null,
    val attachments: List<ComplaintCsAttachmentVo>? = null
)

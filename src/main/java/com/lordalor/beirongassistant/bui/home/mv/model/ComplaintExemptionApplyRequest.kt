package com.lordalor.beirongassistant.bui.home.mv.model

/** 免罚申请请求 */
data class ComplaintExemptionApplyRequest(
    val complaintId: String,
    val reason: String,
    val attachments: List<ComplaintCsAttachmentVo>
)

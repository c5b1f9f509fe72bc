package com.lordalor.beirongassistant.bui.home.mv.model

/** 机构投诉已读请求 */
data class ComplaintAgencyReadRequest(
    val complaintId: String,
    val read: Int = 1
)

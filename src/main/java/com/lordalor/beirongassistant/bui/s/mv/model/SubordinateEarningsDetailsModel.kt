package com.lordalor.beirongassistant.bui.s.mv.model

/**
 *
 *下级收益详情
 *
 */
data class SubordinateEarningsDetailsModel(
    val current: Int,
    val extraData: String,
    val pages: Int,
    val records: List<SubordinateEarningsDetailsRecord>,
    val size: Int,
    val total: Int
)

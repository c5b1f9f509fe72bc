/*
 * Groups counter fields with a list of SubordinateEarningsRecord entries and an ExtraData value.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class SubordinateEarningsModel(
    val current: Int,
    val extraData: ExtraData,
    val pages: Int,
    val records: List<SubordinateEarningsRecord>,
    val size: Int,
    val total: Int
)

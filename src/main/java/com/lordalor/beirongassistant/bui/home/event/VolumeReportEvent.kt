package com.lordalor.beirongassistant.bui.home.event

/**
 * The total of one deal-report tab: text names the tab ("已完成" or "未完成").
 */
class VolumeReportEvent(
    val text: String,
    val total: Int
)

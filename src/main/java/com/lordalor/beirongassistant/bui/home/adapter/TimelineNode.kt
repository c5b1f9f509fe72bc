/*
 * Holds one timeline step. iconType and tagStyle take the companion constants, and null or blank
 * lines are hidden by the adapter.
 */
package com.lordalor.beirongassistant.bui.home.adapter

data class TimelineNode(
    val iconType: Int,
    val tagText: String,
    val tagStyle: Int,
    val line1: String?,
    val line2: String?
) {
    companion object {
        const val ICON_GREEN_CHECK = 1
        const val ICON_BLUE_DOT = 2

        const val TAG_GREEN = 1
        const val TAG_ORANGE = 2
    }
}

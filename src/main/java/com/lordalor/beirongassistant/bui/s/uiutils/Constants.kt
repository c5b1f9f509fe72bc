/*
 * Shared colors and icon resources that show whether a value rose, fell or stayed flat.
 */
package com.lordalor.beirongassistant.bui.s.uiutils

import android.graphics.Color
import com.lordalor.beirongassistant.R

object Constants {
    val UP_COLOR = Color.parseColor("#00c451")
    val DW_COLOR = Color.parseColor("#FF4D4F")
    /**
     * The orange color for the flat case, which shows no icon.
     */
    val CP_COLOR = Color.parseColor("#FF750C")
    val UP_IMAGE = R.mipmap.icon_shouyi_up
    val DW_IMAGE = R.mipmap.icon_shouyi_dw
}

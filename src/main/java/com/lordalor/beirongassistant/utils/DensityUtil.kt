package com.lordalor.beirongassistant.utils

import android.content.Context

object DensityUtil {
    /** Converts dp to pixels for the context's screen density, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

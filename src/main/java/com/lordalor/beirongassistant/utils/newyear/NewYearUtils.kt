/*
 * Reports whether the current time is after a fixed moment, parsed in the default time zone.
 */
package com.lordalor.beirongassistant.utils.newyear

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NewYearUtils {

    //判断当前时间是否晚于 2025-02-12 24:00:00
    fun isCurrentTimeAfterSetTime(): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Lenient parsing rolls hour 24 over to the next midnight.
        val targetTime = dateFormat.parse("2025-02-12 24:00:00")
        val currentTime = Date()
        return currentTime.after(targetTime)
    }

}

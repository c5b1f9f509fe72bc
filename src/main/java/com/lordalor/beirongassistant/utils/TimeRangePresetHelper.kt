/*
 * Computes the date ranges for the last-7-day and last-30-day presets and toggles the selected
 * state of the two preset views. The select methods leave at most one preset marked. Choosing a
 * preset also resets the custom-time label, while choosing custom clears both presets and leaves
 * the label to the caller.
 */
package com.lordalor.beirongassistant.utils

import android.view.View
import android.widget.TextView

/**
 * 统一处理时间段筛选页面的预设逻辑。
 */
object TimeRangePresetHelper {
    const val CUSTOM_TIME_LABEL = "自定义时间"

    /**
     * The range includes today, so seven days starts six days before it.
     */
    fun last7DaysIncludingToday(): Pair<String, String> = lastNDaysIncludingToday(7)

    fun last30DaysIncludingToday(): Pair<String, String> = lastNDaysIncludingToday(30)

    fun selectDay7(
        day7View: View,
        monthView: View,
        customTimeView: TextView? = null
    ) {
        day7View.isSelected = true
        monthView.isSelected = false
        customTimeView?.text = CUSTOM_TIME_LABEL
    }

    fun selectMonth(
        day7View: View,
        monthView: View,
        customTimeView: TextView? = null
    ) {
        monthView.isSelected = true
        day7View.isSelected = false
        customTimeView?.text = CUSTOM_TIME_LABEL
    }

    fun selectCustom(
        day7View: View,
        monthView: View
    ) {
        day7View.isSelected = false
        monthView.isSelected = false
    }

    /**
     * Both ends are yyyy-MM-dd strings; for days = 7 the offset passed to DayCount is -6.
     */
    private fun lastNDaysIncludingToday(days: Int): Pair<String, String> {
        val endDate = DateUtil.getCurDate("yyyy-MM-dd")
        val startDate = DateUtil.DayCount(endDate, -(days - 1))
        return normalizeDateOr(startDate, endDate) to endDate
    }

    /**
     * A null, blank or "0" start date is replaced by the end date, so the range collapses to today
     * alone.
     */
    private fun normalizeDateOr(date: String?, fallback: String): String {
        return if (date.isNullOrBlank() || date == "0") fallback else date
    }
}

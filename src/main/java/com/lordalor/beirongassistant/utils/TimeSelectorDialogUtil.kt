/*
 * Builds and shows a TimeSelectorDialog for picking a date range. The initial yyyy-MM-dd bounds,
 * an optional data list and a type code go straight into the builder, and a check runs before the
 * caller's confirm callback. The confirm listener parses both picked strings and forwards the
 * choice only when the end is not before the start. Cancellation goes to the caller's callback or,
 * if there is none, dismisses the dialog.
 */
package com.lordalor.beirongassistant.utils

import android.app.Dialog
import android.content.Context
import com.lordalor.beirongassistant.ui.dialog.TimeSelectorDialog
import kotlin.jvm.JvmStatic

/**
 * [TimeSelectorDialog] 区间选择统一封装：校验开始不能晚于结束。
 */
object TimeSelectorDialogUtil {

    /**
     * The four type codes are passed unchanged to setRangData; nothing in this object reads them.
     */
    @JvmField
    val TYPE_CHART_MAX_31_DAYS: Int = 1

    @JvmField
    val TYPE_UNRESTRICTED: Int = 2

    @JvmField
    val TYPE_SUBORDINATE_MAX_30_DAYS: Int = 3

    @JvmField
    val TYPE_MAX_ONE_YEAR: Int = 4

    /**
     * 近 7 日（含今日）：开始 = 今日往前 6 天，结束 = 今日。
     */
    @JvmStatic
    fun defaultWeekRangeToToday(): Pair<String, String> {
        val today = DateUtil.getCurDate("yyyy-MM-dd")
        val start = DateUtil.DayCount(today, -6)
        return start to today
    }

    /**
     * @param initialStart 初始开始日 yyyy-MM-dd
     * @param initialEnd 初始结束日 yyyy-MM-dd
     */
    @JvmStatic
    fun showRange(
        context: Context,
        initialStart: String,
        initialEnd: String,
        dialogType: Int = TYPE_UNRESTRICTED,
        timeDataList: List<String> = emptyList(),
        onConfirmed: (Dialog, String, String) -> Unit,
        onCancelled: ((Dialog) -> Unit)? = null,
        onRangeInvalid: ((Context) -> Unit)? = null,
    ) {
        val invalidHint = onRangeInvalid ?: { ctx ->
            ToastUtil.showToast(ctx, "开始时间不能晚于结束时间")
        }
        TimeSelectorDialog.Builder(context)
            .setDataList(timeDataList)
            .setRangData(initialStart, initialEnd, dialogType)
            .setOnConfirmClickListener(object : TimeSelectorDialog.OnConfirmClickListener {
                override fun onClick(dialog: Dialog, startData: String, endData: String) {
                    val start = DateUtil.getStringToDate(startData, "yyyy-MM-dd")
                    val end = DateUtil.getStringToDate(endData, "yyyy-MM-dd")
                    // Equal dates pass, so a single-day range is accepted; on a reversed range the
                    // listener returns without dismissing, which leaves the dialog open for
                    // correction.
                    if (end < start) {
                        invalidHint(context)
                        return
                    }
                    // This listener never dismisses the dialog, so closing it on success is up to
                    // onConfirmed.
                    onConfirmed(dialog, startData, endData)
                }
            })
            .setOnCancelClickListener(object : TimeSelectorDialog.OnCancelClickListener {
                override fun onClick(dialog: Dialog) {
                    // A non-null onCancelled returns Unit, so the elvis branch runs only when no
                    // callback was given; a supplied callback owns dismissal.
                    onCancelled?.invoke(dialog) ?: dialog.dismiss()
                }
            })
            .create()
            .show()
    }
}

/*
 * Records, per user and per birthday batch, the calendar day in the Asia/Shanghai time zone on
 * which the birthday popup was suppressed, keeping it in app-private SharedPreferences. A caller
 * checks isSuppressedToday before showing the popup and calls suppressToday to mark it. Once the
 * date changes, the stored day no longer equals todayYmd, so the popup counts as unsuppressed
 * again without any cleanup.
 */
package com.lordalor.beirongassistant.bui.my.utils

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 生日弹窗抑制记录：同一用户、同一批次，按自然日（Asia/Shanghai）抑制当天不再展示。
 */
object BirthdayPopupSuppress {
    private const val SP_NAME = "birthday_popup_suppress"

    private fun spKey(userId: String, birthdayBatchDate: String): String =
        "birthday_popup_suppress_${userId}_$birthdayBatchDate"

    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
        timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    }

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun todayYmd(): String = dayFormat.format(Date())

    fun isSuppressedToday(context: Context, userId: String, birthdayBatchDate: String?): Boolean {
        // A blank user id or batch date is never treated as suppressed, so the popup can still
        // show.
        if (userId.isBlank() || birthdayBatchDate.isNullOrBlank()) return false
        // A missing key returns the default, which cannot equal a formatted date, so there is no
        // suppression.
        return prefs(context).getString(spKey(userId, birthdayBatchDate), "") == todayYmd()
    }

    fun suppressToday(context: Context, userId: String, birthdayBatchDate: String?) {
        if (userId.isBlank() || birthdayBatchDate.isNullOrBlank()) return
        prefs(context).edit().putString(spKey(userId, birthdayBatchDate), todayYmd()).apply()
    }
}

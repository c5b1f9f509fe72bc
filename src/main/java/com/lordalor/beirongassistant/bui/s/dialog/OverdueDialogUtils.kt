/*
 * Decides whether to show a membership-expired or about-to-expire prompt and records in shared
 * preferences that the user has answered it. Both show functions first copy the SUPER and
 * SUPER_PLUS entries of the equity list into the lateinit fields, which the pay callbacks read
 * later for the fee. The expired path keys its flag on today's date plus the user id. The
 * near-expiry path keys it on "Overdue" plus the user id. Day counts come from
 * getDaysBetweenNowAndDate, which compares calendar days at midnight.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.sannualFee
import com.lordalor.beirongassistant.utils.SpUtils
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

object OverdueDialogUtils {
    /**
     * Holds the near-expiry dialog. Nothing in this object sets it back to null, so once built,
     * later calls never build another.
     */
    var aboutDialog: SHihtDialog? = null
    /**
     * Holds the expired dialog, under the same build-only-when-null rule as aboutDialog.
     */
    var dialog: SHihtDialog? = null
    /**
     * These are set only when the list holds a matching entry. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sDefaultData: UserEquityBean
    lateinit var splusDefaultData: UserEquityBean

    // 以接收者本身为参数执行一次 block
    fun <T> T.once(block: (T) -> Unit) {
        block(this)
    }

    /**
     * 判断当前会员是否到期
     */
    fun showOverdueDialog(context: Context, info: UserEquityModel) {
        val userId = SpUtils.getString(context, "userId", "")
        info.equityList.forEach {
            if (it.equityType == "SUPER") {
                // S超会
                sDefaultData = it
            }
            if (it.equityType == "SUPER_PLUS") {
                // S加会
                splusDefaultData = it
            }
        }

        if (info.sign == "S") {
            if (info.expired) {
                //S超会过期
                val nowTime = getNowTime()
                // The key is the "yyyy-MM-dd" day followed by the user id, so a new day gives a
                // fresh key and the prompt can show again.
                if (!SpUtils.getBoolean(context, nowTime + userId, false)) {
                    if (dialog == null) {
                        // Dialog type 6 takes an empty text. Both buttons set today's flag.
                        // Confirm also opens the cashier at the SUPER fee, and membershipFee!!
                        // throws if that fee is null.
                        dialog = SHihtDialog(info, 6, "", {
                            SpUtils.putBoolean(context, nowTime + userId, true)
                            val payDataModel = PayDataModel().apply {
                                payType = "S_ANNUAL_FEE"
                                price = sDefaultData.membershipFee!!
                                sannualFee = sannualFee("SUPER")
                            }
                            val intent = Intent(context, PayCashierActivity::class.java)
                            intent.putExtra("model", payDataModel)
                            ActivityUtils.startActivity(intent)
                        }, {
                            SpUtils.putBoolean(context, nowTime + userId, true)
                        })
                        dialog!!.show(context)
                    }
                }
            }
        } else if (info.sign == "S+") {
            if (info.expired) {
                //S加会过期
                val nowTime = getNowTime()
                if (!SpUtils.getBoolean(context, nowTime + userId, false)) {
                    if (dialog == null) {
                        dialog =
                            SHihtDialog(info, 7, nowTime + "天后", {
                                SpUtils.putBoolean(context, nowTime + userId, true)
                                val payDataModel = PayDataModel().apply {
                                    payType = "S_ANNUAL_FEE"
                                    price = splusDefaultData.membershipFee!!
                                    sannualFee = sannualFee("SUPER_PLUS")
                                }
                                val intent = Intent(context, PayCashierActivity::class.java)
                                intent.putExtra("model", payDataModel)
                                ActivityUtils.startActivity(intent)
                            }, {
                                SpUtils.putBoolean(context, nowTime + userId, true)
                            })
                        dialog!!.show(context)
                    }
                }
            }
        }


    }

    fun showAboutExpireDialog(context: Context, info: UserEquityModel) {
        val userId = SpUtils.getString(context, "userId", "")
        info.equityList.forEach {
            if (it.equityType == "SUPER") {
                // S超会
                sDefaultData = it
            }
            if (it.equityType == "SUPER_PLUS") {
                // S加会
                splusDefaultData = it
            }
        }
        // An expired membership is handled by showOverdueDialog, so no near-expiry prompt is shown
        // here.
        if (info.expired) {//已经到期不弹
            return
        }
        if (info.sign == "S") {
            val daysBetweenNowAndDate = getDaysBetweenNowAndDate(info.expireData)
            // The check also passes for 0, negative values and the 0 returned on a parse failure.
            // For example, expiry tomorrow gives 1 + 1 = 2, shown as "2天后".
            if (daysBetweenNowAndDate <= 7) {
                if (!SpUtils.getBoolean(context, "Overdue" + userId, false)) {
                    if (aboutDialog == null) {
                        aboutDialog = SHihtDialog(info, 4, daysBetweenNowAndDate.toString() + "天后", {
                            SpUtils.putBoolean(context, "Overdue" + userId, true)
                            val intent = Intent(context, SActivity::class.java)
                            intent.putExtra("number", 0)
                            ActivityUtils.startActivity(intent)
                        }, {
                            SpUtils.putBoolean(context, "Overdue" + userId, true)
                        })
                        aboutDialog!!.show(context)
                    }
                }
            } else {
                // With more than 7 days left, the flag is still set, so later calls for this user
                // id skip the near-expiry prompt.
                SpUtils.putBoolean(context, "Overdue" + userId, true)
            }
        } else if (info.sign == "S+") {
            val daysBetweenNowAndDate = getDaysBetweenNowAndDate(info.expireData)
            if (daysBetweenNowAndDate <= 7) {
                if (!SpUtils.getBoolean(context, "Overdue" + userId, false)) {
                    if (aboutDialog == null) {
                        // Type 5 for S+ has no navigation. Both buttons only set the flag.
                        aboutDialog = SHihtDialog(info, 5, "${daysBetweenNowAndDate}天后", {
                            SpUtils.putBoolean(context, "Overdue" + userId, true)
                        }, {
                            SpUtils.putBoolean(context, "Overdue" + userId, true)

                        })
                        aboutDialog!!.show(context)
                    }
                }
            } else {
                SpUtils.putBoolean(context, "Overdue" + userId, true)
            }
        }
    }

    /**
     * 查看过期还剩多少天
     */
    fun showOverdueTime(expireData: String): Int {
        //转换时间
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Throws DateTimeParseException if the text does not match the pattern.
        val localDateTime = LocalDateTime.parse(expireData, formatter)
        //当前时间
        val date = LocalDateTime.now()
        // 计算两个时间之间的天数差
        return ChronoUnit.DAYS.between(date, localDateTime).toInt()

    }

    /**
     * 查看当前有距离过期还剩多少天 即将到期弹框
     */
    fun getDaysBetweenNowAndDate(endTimeStr: String): Int {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Both a null parse result and a thrown exception yield 0.
            val endTimeObj = sdf.parse(endTimeStr) ?: return 0
            val now = Date()
            // The +1 counts today, so expiry later today gives 1 rather than 0.
            return (getDaysBetween(now, endTimeObj).toInt()) + 1
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    fun getDaysBetween(start: Date, end: Date): Long {
        val calendar = Calendar.getInstance()
        // The shared calendar is overwritten by each call. This is fine because getTime returns a
        // new Date each time.
        val startTime = calendar.getStartTimeOfDay(start)
        val endTime = calendar.getStartTimeOfDay(end)
        val diff = endTime.time - startTime.time
        // Both times are at midnight, so integer division by one day's milliseconds gives the
        // number of calendar days between them.
        return diff / (1000 * 60 * 60 * 24)
    }

    /**
     * Mutates the receiver calendar and returns the same date at 00:00:00.000 local time.
     */
    fun Calendar.getStartTimeOfDay(date: Date): Date {
        this.time = date
        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
        return time
    }

    fun getNowTime(): String {
        // Returns today's local date, used as the prefix of the daily expired-prompt flag key.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDateTime.now().format(formatter)
    }
}

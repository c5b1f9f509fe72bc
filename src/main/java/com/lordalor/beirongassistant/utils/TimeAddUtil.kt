/*
 * Moves a yyyy-MM-dd HH:mm:ss timestamp string forward by some number of a ChronoUnit and returns
 * it in the same form. addTime parses the string with one shared formatter, adds with
 * LocalDateTime.plus and formats the result back. The four unit methods only fix the unit. All
 * failures reach the caller as IllegalArgumentException.
 */
package com.lordalor.beirongassistant.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object TimeAddUtil {
    // 定义输入时间的固定格式（格式为yyyy-MM-dd HH:mm:ss）
    private val DATETIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * 给原始时间增加指定的时间数值（支持增加天、小时、分钟、秒）
     * @param originalTime 原始时间字符串（格式：yyyy-MM-dd HH:mm:ss）
     * @param addValue 要增加的时间数值（不能为负数）
     * @param chronoUnit 时间单位（如 ChronoUnit.DAYS/HOURS/MINUTES/SECONDS）
     * @return 增加时间后的新时间字符串（格式与输入一致）
     */
    fun addTime(originalTime: String, addValue: Long, chronoUnit: ChronoUnit): String {
        // Negative amounts are rejected before parsing; zero is accepted and returns the input
        // re-formatted.
        if (addValue < 0) {
            throw IllegalArgumentException("增加的时间数值不能为负数！")
        }

        // Everything from parsing to formatting is wrapped, so a malformed string, a unit
        // LocalDateTime cannot add, or a result out of range all end in the same
        // IllegalArgumentException with the cause attached. plus handles rollover into the next
        // day: adding 15 minutes to 23:50:00 gives 00:05:00 on the following day.
        try {
            // 1. 将原始时间字符串解析为 LocalDateTime 对象
            val originalDateTime = LocalDateTime.parse(originalTime, DATETIME_FORMATTER)

            // 2. 核心步骤：使用 plus 方法增加指定时间数值（根据时间单位调整）
            val newDateTime = originalDateTime.plus(addValue, chronoUnit)

            // 3. 将新时间对象转换回与输入格式一致的字符串并返回
            return newDateTime.format(DATETIME_FORMATTER)
        } catch (e: Exception) {
            // 捕获格式错误、时间单位不匹配等异常
            throw IllegalArgumentException("原始时间格式错误（必须是yyyy-MM-dd HH:mm:ss），或时间单位非法！", e)
        }
    }

    // 快捷方法：增加天
    fun addDays(originalTime: String, days: Long): String {
        // These wrappers inherit addTime's rejection of negative values, so none of them can move
        // a time backwards.
        return addTime(originalTime, days, ChronoUnit.DAYS)
    }

    // 快捷方法：增加小时
    fun addHours(originalTime: String, hours: Long): String {
        return addTime(originalTime, hours, ChronoUnit.HOURS)
    }

    // 快捷方法：增加分钟
    fun addMinutes(originalTime: String, minutes: Long): String {
        return addTime(originalTime, minutes, ChronoUnit.MINUTES)
    }

    // 快捷方法：增加秒
    fun addSeconds(originalTime: String, seconds: Long): String {
        return addTime(originalTime, seconds, ChronoUnit.SECONDS)
    }


}

/*
 * Formats numeric strings to at most two decimal places, rounding half up and dropping trailing
 * zeros. If the input is null or empty, the result is an empty string. If BigDecimal cannot parse
 * the input, the input is returned unchanged.
 */
package com.lordalor.beirongassistant.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字格式化工具类
 * 核心规则：保留2位小数；自动去除无意义的末尾0（如 1.80 → 1.8、90.00 → 90）
 */
object DataFormatsUtils {

    /**
     * 格式化字符串形式的数字
     * 示例：
     * - 输入 "1.80" → 输出 "1.8"
     * - 输入 "90.00" → 输出 "90"
     * - 输入 "123.4567" → 输出 "123.46"
     * - 输入 "1000" → 输出 "1000"
     */
    fun formatNumber(
        value: String?, // 输入数字
    ): String {
        // 1. 过滤空值
        if (value.isNullOrEmpty()) return ""

        // 2. 转为BigDecimal（核心：解决小数失真）
        return try {
            // Here are two traces. "123.4567" is rounded to 123.46. "90.00" becomes 90.00, then
            // stripTrailingZeros gives 9E+1 with scale -1, and toPlainString prints "90". Input
            // with surrounding spaces throws NumberFormatException and is returned as is.
            val bigDecimal = BigDecimal(value)
            // 3. 按指定小数位 + 四舍五入截断
            val scaledDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP)
            // 4. 去除无意义的末尾0（1.80→1.8，90.00→90）
            val normalizedDecimal = scaledDecimal.stripTrailingZeros()

            // 5. 适配科学计数法（如1E+3 → 1000）
            if (normalizedDecimal.scale() <= 0) {
                // 用toPlainString()避免科学计数法
                normalizedDecimal.toPlainString()
            } else {
                // 去除末尾0
                val plainStr = normalizedDecimal.toPlainString()
                if (plainStr.contains(".") && plainStr.endsWith("0")) {
                    plainStr.dropLast(1) // 最多去除1位末尾0
                } else {
                    plainStr
                }
            }
        } catch (e: NumberFormatException) {
            // 非数字格式：返回原值
            value
        }
    }
}

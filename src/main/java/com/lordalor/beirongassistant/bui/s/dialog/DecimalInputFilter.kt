/*
 * Caps input at two digits after the first decimal point by building the field's would-be text and
 * rejecting edits that exceed that limit.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Dest "3.14" plus typed "5" at the end gives "3.145", three decimals, so "" drops it;
        // null accepts.
        val newText =
            StringBuilder(dest.toString()).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val dotIndex = newText.indexOf('.')
        // 如果当前输入框中包含小数点
        return if (dotIndex != -1) {
            // 提取小数部分
            val decimalPart = newText.substring(dotIndex + 1)
            // 如果小数部分长度大于2，返回空，即过滤输入
            if (decimalPart.length > 2) {
                ""
            } else {
                null
            }
        } else {
            null
        }
    }
}

/*
 * The filter builds the text the edit would produce and either accepts the whole edit or drops its
 * inserted part. When a selection is replaced and the edit is refused, the selected text is still
 * removed.
 */
package com.lordalor.beirongassistant.view.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只收数字和一个小数点，小数最多两位，整数部分不以 0 开头（"0.5" 可以，"05" 不行），
 * 金额不超过 MAX_VALUE。不合格的输入整段丢弃；删除总是放行。
 */
open class CashierInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions always pass, even when they leave an invalid text, such as deleting the dot
        // from "0.5" to leave "05".
        if (start == end) return null
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        if (!AMOUNT.matches(result)) return ""
        // The pattern allows an integer part of any length, so a value such as 1000000 is refused
        // here by its size.
        return if (result.toString().toDouble() > MAX_VALUE) "" else null
    }

    companion object {
        private val AMOUNT = Regex("(0|[1-9]\\d*)(\\.\\d{0,2})?")
        private const val MAX_VALUE = 999999.99
    }
}

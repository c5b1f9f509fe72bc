/*
 * Both checks are needed, because isWhitespace misses the no-break space U+00A0, which isSpaceChar
 * catches, and isSpaceChar misses tab and newline. When nothing was dropped, the filter returns
 * null and the source is left unchanged.
 */
package com.lordalor.beirongassistant.view.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤空白：空格（含全角空格）、制表符和换行都丢掉。
 */
class SpaceCharFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                kept.append(c)
            }
        }
        return if (kept.length == end - start) null else kept
    }
}

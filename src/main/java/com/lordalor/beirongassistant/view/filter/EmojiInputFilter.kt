/*
 * Each inserted char is tested on its own, so both halves of a surrogate pair are dropped.
 * Returning null when nothing was dropped keeps the source and its spans unchanged.
 */
package com.lordalor.beirongassistant.view.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 过滤表情：丢掉代理对字符（表情多在补充平面）、其他符号类字符（☀、✈ 等）以及表情的变体选择符和零宽连接符，
 * 其余字符原样保留。
 */
class EmojiInputFilter : InputFilter {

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
            val type = Character.getType(c)
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt() &&
                c != '\uFE0F' && c != '\u200D'
            ) {
                kept.append(c)
            }
        }
        // For example, typing "a☀b" inserts three chars, and the filter returns "ab".
        return if (kept.length == end - start) null else kept
    }
}

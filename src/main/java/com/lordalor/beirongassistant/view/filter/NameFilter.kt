/*
 * Each inserted char is tested on its own. When all of them pass the filter returns null, leaving
 * the source untouched; otherwise it returns only the kept chars, so "张 三1" becomes "张三".
 */
package com.lordalor.beirongassistant.view.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 姓名过滤：只留字母（含汉字）和少数民族姓名里的间隔点“·”，数字、空格、标点都丢掉。
 */
class NameFilter : InputFilter {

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
            if (Character.isLetter(c) || c == '·') {
                kept.append(c)
            }
        }
        return if (kept.length == end - start) null else kept
    }
}

/*
 * Regex checks of which characters a string contains, grouped into tests that pass on at least one
 * match and tests that cover the whole string. Each method compiles its pattern on every call and
 * shares no state with the others.
 */
package com.lordalor.beirongassistant.utils

import java.util.regex.Pattern

object StringUtil {
    /**
     * 判断字符串是否包含数字
     */
    fun isHasNum(text: String): Boolean {
        // Pattern.matches must match the whole input, so .* on both sides makes this true when a
        // digit appears anywhere; because . does not match line terminators, input containing a
        // line break returns false.
        return Pattern.matches(".*[0-9]+.*", text)
    }

    /**
     * 判断字符串是否包含字母
     */
    fun isHasLetter(text: String): Boolean {
        return Pattern.matches(".*[a-zA-Z]+.*", text)
    }

    /**
     * 判断字符串是否包含大写字母
     */
    fun isHasUpLetter(text: String): Boolean {
        return Pattern.matches(".*[A-Z]+.*", text)
    }

    /**
     * 判断字符串是否包含小写字母
     */
    fun isHasLowLetter(text: String): Boolean {
        return Pattern.matches(".*[a-z]+.*", text)
    }

    /**
     * 判断字符串是否包含中文
     */
    fun isHasChinese(text: String): Boolean {
        // The range U+4E00–U+9FA5 lies within the CJK Unified Ideographs block and does not
        // include CJK punctuation.
        return Pattern.matches(".*[\u4e00-\u9fa5]+.*", text)
    }

    /**
     * 判断字符串是否包含特殊字符
     */
    fun isHasSpecialChar(text: String): Boolean {
        // This set has no '.', unlike the one in isAllSpecialChar, so "." is false here but true
        // there.
        return Pattern.matches(".*[`_~!@#\$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*", text)
    }

    /**
     * 判断字符串是否全是数字
     */
    fun isAllNum(text: String): Boolean {
        // The + quantifier needs at least one character, so an empty string returns false for each
        // isAll check.
        return Pattern.compile("[0-9]+").matcher(text).matches()
    }

    /**
     * 判断字符串是否全是字母
     */
    fun isAllLetter(text: String): Boolean {
        return Pattern.compile("[a-zA-Z]+").matcher(text).matches()
    }

    /**
     * 判断字符串是否全是字母和数字
     */
    fun isAllNumAndLetter(text: String): Boolean {
        return Pattern.compile("[a-zA-Z0-9]+").matcher(text).matches()
    }

    /**
     * 判断字符串是否全是中文
     */
    fun isAllChinese(text: String): Boolean {
        return Pattern.compile("[\u4e00-\u9fa5]+").matcher(text).matches()
    }

    /**
     * 判断字符串是否全是特殊字符
     */
    fun isAllSpecialChar(text: String): Boolean {
        return Pattern.compile("[`_~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+").matcher(text).matches()
    }

    /**
     * 字符串有中文及‘·’符号
     */
    fun isChinesePlus(text: String): Boolean {
        // With {0,}, an empty string returns true; U+00B7 is the middle dot, so ideographs
        // separated by middle dots also pass.
        return Pattern.compile("^[\u4e00-\u9fa5\u00b7]{0,}\$").matcher(text).matches()
    }

    /**
     * 字符串中含有中文及点分隔符
     */
    fun isChinesePlusNum(text: String): Boolean {
        // The whole string must be ideographs, then one literal dot, then digits, in that order:
        // "版本.2" matches, while "版本2" and "版本." do not.
        return Pattern.compile("[\u4e00-\u9fa5]+\\.[0-9]+").matcher(text).matches()
    }
}

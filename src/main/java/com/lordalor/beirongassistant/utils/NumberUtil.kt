/*
 * Trims trailing zeros and then a dangling point from decimal strings, so "1.500" becomes "1.5"
 * and "2.0" becomes "2".
 */
package com.lordalor.beirongassistant.utils

object NumberUtil {
    @JvmStatic
    fun subZeroAndDot(s: String): String {
        if (s.indexOf(".") > 0) {
            var newString = s.replace("0+?$".toRegex(), "")
            newString = newString.replace("[.]$".toRegex(), "")
            return newString
        }
        return s
    }
}

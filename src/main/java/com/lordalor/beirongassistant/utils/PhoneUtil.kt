package com.lordalor.beirongassistant.utils

object PhoneUtil {

    /**
     * 将手机号中间4位替换为 ****（格式：130****9876）
     * - 11 位：前 3 位 + **** + 后 4 位
     * - 非 11 位或空：原样返回
     */
    fun maskMobile(mobile: String): String {
        // Only 11-character strings are masked, and their content is not checked.
        return if (mobile.isBlank() || mobile.length != 11) {
            mobile
        } else {
            // "13012349876" becomes "130****9876", because substring(7) keeps the last four
            // characters.
            mobile.substring(0, 3) + "****" + mobile.substring(7)
        }
    }
}

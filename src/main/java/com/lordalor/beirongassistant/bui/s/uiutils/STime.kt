/*
 * Cuts a string to at most its first ten characters. Empty input returns empty, and shorter input
 * comes back unchanged.
 */
package com.lordalor.beirongassistant.bui.s.uiutils

object STime {
    /**
     * 返回一个截取字串
     * @param time 需要改变的字符串
     */
    fun getSTime(time: String): String {
        // 如果传入的字符串为空，则返回空字符串
        if (time.isEmpty()) {
            return ""
        }
        // 如果字符串长度大于等于10，则截取前10位
        return if (time.length >= 10) {
            // For example, a 19-character input yields only its first 10 characters.
            time.substring(0, 10)
        } else {
            // 否则，返回原字符串
            time
        }
    }
}

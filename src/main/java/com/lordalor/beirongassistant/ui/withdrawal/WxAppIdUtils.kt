/*
 * A process-wide singleton holding mutable appid and secret strings, both initially empty.
 */
package com.lordalor.beirongassistant.ui.withdrawal

object WxAppIdUtils {
    var appid: String = ""
    var secret: String = ""

}

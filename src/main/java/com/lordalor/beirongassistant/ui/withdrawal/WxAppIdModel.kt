/*
 * Holds an appId and a secret as mutable strings, both initially empty.
 */
package com.lordalor.beirongassistant.ui.withdrawal

class WxAppIdModel {
    var appId: String = ""
    var secret: String = ""
}

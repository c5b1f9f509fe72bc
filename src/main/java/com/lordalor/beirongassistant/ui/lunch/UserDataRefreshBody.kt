/*
 * Mutable request body of user and device fields, where refresh defaults to true, type to 2,
 * smsType to 0, and strings to empty.
 */
package com.lordalor.beirongassistant.ui.lunch

class UserDataRefreshBody {
    var mobile = ""
    var type = 2
    var refresh = true
    var chan = ""
    var downloadChanel = ""
    var sn = ""
    var oaId = ""
    var passWord = ""
    var imei = ""
    var version = ""
    var phoneModel = ""
    var mac = ""
    var callback = ""
    var smsCode = ""
    var smsType = 0
    var ipAddress = ""
}

/*
 * Mutable banner state holder; each property starts at false or an empty string until callers
 * assign it after construction.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

class MyBannerModel(){
    var expires: Boolean = false
    var showTime = false
    var dengjiLogo: String = ""
    var type: String = ""
    var maxMoney: String = ""
    var maxMoneyPeople: String = ""
    var maxWithdraw: String = ""
    var expiresTime: String = ""
    var piredDay: String = ""
    var sign = ""
}

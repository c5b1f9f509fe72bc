/*
 * Holds one mutable nick name string, empty until a caller sets it.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.model

class AliNickNameModel {
    var nickName:String = ""
}

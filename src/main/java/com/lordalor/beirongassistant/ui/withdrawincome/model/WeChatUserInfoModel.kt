/*
 * Holds a mutable nick name and open id, both empty until set.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.model

class WeChatUserInfoModel {
    var nickName:String = ""
    var openId:String = ""
}

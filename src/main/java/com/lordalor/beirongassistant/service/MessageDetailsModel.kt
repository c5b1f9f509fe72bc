/*
 * Plain holder for one message's details: actionType and actionPageId must be given at
 * construction, and every other field starts empty or false until assigned.
 */
package com.lordalor.beirongassistant.service

class MessageDetailsModel(
    var actionType: Int,
    var actionPageId: Int
) {
    var check: Boolean = false
    var id: String = ""
    var title: String = ""
    var content: String = ""
    var actionParam: String = ""
    var actionUrl: String = ""
    var sendTime: String = ""
    var readStatus: String = ""
    var msgId: String = ""
    var msgTypeId: String = ""
    var isDel: Boolean = false
    var isLogin: String = ""
}

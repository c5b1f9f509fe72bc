/*
 * A mutable message entry; readStatus and isLogin are Strings, while isDel and check are Booleans.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class MessageRecords(
    var actionPageId: String,
    var actionParam: String,
    var actionType: String,
    var actionUrl: String,
    var content: String,
    var id: String,
    var msgId: String,
    var isLogin: String,
    var msgTypeId: String,
    var readStatus: String,
    var sendTime: String,
    var title: String,
    var isDel: Boolean,
    var check: Boolean
)

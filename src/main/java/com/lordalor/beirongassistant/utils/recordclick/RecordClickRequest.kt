/*
 * Describes a recorded click. Trace, template and channel come from the constructor, the page,
 * function, item and destination codes start empty for the caller to set, and the product and
 * device fields are filled at construction.
 */
package com.lordalor.beirongassistant.utils.recordclick

import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.utils.MobileUtil

data class RecordClickRequest(
    var traceId: Int?,
    var templateId: String?,
    var channelCode: String
) {
    var pageCode: String = ""   //当前页面编码
    var functionCode: String = ""   //功能编码
    var bizId: String = ""  //点击的商品编号
    var destCode: String = ""
    var productId: Int = 100000003  //产品ID
    var terminalType: Int = Content.TYPE.toInt()   //终端类型
    var terminalCode: String = MobileUtil.getUUID()  //设备唯一标识
}

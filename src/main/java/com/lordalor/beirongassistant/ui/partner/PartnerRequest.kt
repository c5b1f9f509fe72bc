/*
 * Carries paging and filter parameters, starting at page 1 with ten rows. The invite fields stay
 * null until set.
 */
package com.lordalor.beirongassistant.ui.partner

//筛选接口请求参数
class PartnerRequest {
    //页码
    var pageNumber:Int = 1
    //页码大小
    var pageSize: Int = 10
    var inviteFlag:Boolean? = null
    var inviteStartTime: String? = null
    var inviteEndTime: String? = null
    var keyword: String = ""
    var userId: String = ""
}

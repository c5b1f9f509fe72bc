/*
 * Request body with mutable filter fields and paging that starts at page 1; pageSize stays fixed
 * at 15.
 */
package com.lordalor.beirongassistant.bui.s.mv.body

class SingleUpdateCostBody {
    var money = ""
    var name = ""
    var pageNumber = 1
    val pageSize = 15
    val createDate = ""
    val reportNums = 0
    var reportTemplateCompanyId = ""
    var companyId = ""
    val type = ""
}

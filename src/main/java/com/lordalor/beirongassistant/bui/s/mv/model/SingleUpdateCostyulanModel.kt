package com.lordalor.beirongassistant.bui.s.mv.model

/**
 *
 *修改预估价传参
 *
 */
class SingleUpdateCostyulanModel {
    /**
     * Read-only fields with no constructor, so instances built in code stay all empty strings.
     */
    val estimatedPrice:String = ""  //预估价格
    val myCostPrice:String = "" //我的成本价格
    val lowerCostPrice:String = "" //底价
    val internalPrice:String = ""  //内部价格
    val differ:String = "" //是否设置量级
    val reportTemplateCompanyId:String = "" //公司报告模板id
}

package com.lordalor.beirongassistant.bui.s.mv.model

/**
 *
 * <p>
 *     单篇报告首页模块
 */
data class SingleReportListModel(
    val estimatedPrice: String = "",//预估报告售价
    val lowerCostPrice: String = "",//底价
    val myCostPrice: String = "",//我的成本价
    val reportNums: String = "",//当日查询量
    val reportTemplateCompanyId: String = "",//表id
    val templateName: String,//报告标题
    var nowPrice: String,//当前成本价
    var internalPrice: String,//实时成本价（内部价格）
    var differ: String//提示语
)

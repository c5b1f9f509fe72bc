package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body

// 拼接查询请求参数 model
data class SplicingQueryRequest(
    val initOrderDto: ReportQueryRequest,
    val pdId: String,
    val pdOrderId: String
)

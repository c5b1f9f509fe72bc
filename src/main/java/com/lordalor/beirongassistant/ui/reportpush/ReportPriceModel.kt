package com.lordalor.beirongassistant.ui.reportpush

/**
 * All amounts are Strings, not numeric types, so arithmetic needs parsing first.
 */
data class ReportPriceModel(
    val cost: String,     //采购底价
    val djcb: String,     //直销成本
    val income: String,   //代理收益
    val myCost: String ,   //代理成本
    val price: String,     //零售底价
    val tjcb: String      //推荐成本
)

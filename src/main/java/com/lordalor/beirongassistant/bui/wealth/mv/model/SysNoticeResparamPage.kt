package com.lordalor.beirongassistant.bui.wealth.mv.model

/**
 * Holds one page of Record items; total and pages describe the whole result set.
 */
data class SysNoticeResparamPage(
    val countId: String,// 唯一id
    val current: Int, // 当前页
    val maxLimit: Int,// 最大限制
    val optimizeCountSql: Boolean, // 计算优化
    val orders: List<Order>,// 排序
    val pages: Int,// 总页数
    val records: List<Record>,// 数据
    val searchCount: Boolean, //查询数量
    val size: Int,// 每页大小
    val total: Int// 记录数
)

package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * 投诉订单分页请求参数。
 * - queryType：查询类型（可空）
 * - keyword：关键字（可空）
 * - page：分页页码
 * - size：每页条数
 */
data class ComplaintOrdersPageRequest(
    val queryType: Int? = null,
    val keyword: String? = null,
    val page: Int = 0,
    val size: Int = 0
)

package com.lordalor.beirongassistant.ui.balance

/**
 * 列表请求
 *
 * @param page       页码
 * @param size       每页条数
 * @param startTime  开始时间
 * @param endTime    结束时间
 * @param tab        tab 类型，可为 null
 */
data class BkDetailListRequest(
    val page: Int = 1,
    val size: Int = 20,
    val startTime: String? = null,
    val endTime: String? = null,
    val tab: Int? = null
)

package com.lordalor.beirongassistant.ui.withdrawal

/** 账户资金流水分页请求数据 */
data class AccountFlowPageRequest(
    val endTime: String? = null,
    val flowChangeType: String? = null,
    val module: String? = null,
    val page: Int? = null,
    val size: Int? = null,
    val sortField: String? = null,
    val sortMode: String? = null,
    val startTime: String? = null,
    val timeToEndOfDay: String? = null,
    val timeToStartOfDay: String? = null
)

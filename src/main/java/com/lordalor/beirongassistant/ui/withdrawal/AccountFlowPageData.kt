package com.lordalor.beirongassistant.ui.withdrawal

/** 分页数据 */
data class AccountFlowPageData(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<AccountFlowRecord>? = null,
    val size: Int = 0,
    val total: Int = 0
)

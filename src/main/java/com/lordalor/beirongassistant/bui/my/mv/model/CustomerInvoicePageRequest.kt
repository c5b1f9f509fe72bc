package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * 发票中心「客户信息」分页请求。
 * [queryType]：1=全部 2=待开票 3=已开票（见 [CustomerInvoiceTab]）。
 */
data class CustomerInvoicePageRequest(
    val startTime: String? = null,
    val endTime: String? = null,
    val timeToStartOfDay: String? = null,
    val timeToEndOfDay: String? = null,
    val queryType: Int? = null,
    val keyword: String? = null,
    val module: String? = null,
    val page: Int? = null,
    val size: Int? = null,
    val sortField: String? = null,
    val sortMode: String? = null,
)

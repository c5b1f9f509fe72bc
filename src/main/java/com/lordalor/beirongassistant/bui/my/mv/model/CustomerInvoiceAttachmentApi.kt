package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * 附件条目。
 */
data class CustomerInvoiceAttachmentApi(
    val tableId: String? = null,
    val type: Int? = null,
    val name: String? = null,
    val suffix: String? = null,
    val attachment: String? = null,
    val sort: Int? = null,
)

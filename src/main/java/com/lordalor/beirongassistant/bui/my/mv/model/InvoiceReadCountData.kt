package com.lordalor.beirongassistant.bui.my.mv.model

/** 发票已读/未读/总数。 */
data class InvoiceReadCountData(
    val unreadCount: Long? = null,
    val readCount: Long? = null,
    val totalCount: Long? = null,
)

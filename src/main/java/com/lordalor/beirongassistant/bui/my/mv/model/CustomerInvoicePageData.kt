/*
 * Page of invoice application items with paging counts; pages defaults to 0.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

data class CustomerInvoicePageData(
    val records: List<CustomerInvoiceApplyItem>,
    val total: Int,
    val current: Int,
    val size: Int,
    val pages: Int = 0
)

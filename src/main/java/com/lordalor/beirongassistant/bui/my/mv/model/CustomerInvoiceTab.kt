/*
 * Holds the integer queryType codes sent in CustomerInvoicePageRequest for each tab.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * 发票中心「客户信息」分 Tab → 接口 [CustomerInvoicePageRequest.queryType]。
 */
object CustomerInvoiceTab {
    const val ALL = 1
    const val PENDING = 2
    const val ISSUED = 3
}

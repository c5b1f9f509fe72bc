package com.lordalor.beirongassistant.network

/** 系统字典的 key 常量。 */
object SysDictKey {
    /** 超级代理最高价格。 */
    const val SUPERAGENTS_MAXIMUM_PRICE = "SUPERAGENTS_MAXIMUM_PRICE"
    /** 商户人工审核。 */
    const val MERCHANT_MANUAL_REVIEW = "MERCHANT_MANUAL_REVIEW"
    /** 客服号。 */
    const val CUSTOMER_SERVICE_CODE = "CUSTOMER_SERVICE_CODE"
}

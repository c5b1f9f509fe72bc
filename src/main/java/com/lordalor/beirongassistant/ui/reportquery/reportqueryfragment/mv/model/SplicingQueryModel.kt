/*
 * Groups a discount price with the orderId, userPdId and pdOrderId strings.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model

data class SplicingQueryModel(
    val discountPrice: String,//折扣价
    val orderId: String,//订单id
    val userPdId: String,
    val pdOrderId: String,
)

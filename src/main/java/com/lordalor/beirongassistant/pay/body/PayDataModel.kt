package com.lordalor.beirongassistant.pay.body

import java.io.Serializable

/**
 * The order handed to the cashier and the pay result screens under the intent key "model".
 * payType is e.g. GENERAL_AGENT, S_ANNUAL_FEE, COOPERATIVE_MERCHANT or ZC_REPORT; sannualFee is
 * set only for S_ANNUAL_FEE.
 */
data class PayDataModel(
    var payType: String = "",
    var price: String = "",
    var orderId: String = "",
    var reportType: Int = 0,
    var pdOrderId: String = "",
    var userPdId: String = "",
    var appToH5Url: String = "",
    var businessId: String = "",
    var maskedMobile: String = "",
    var id: String = "",
    var sannualFee: sannualFee? = null
) : Serializable

package com.lordalor.beirongassistant.pay.body

/**
 * Pre-pay order for the chosen channel (payAppConfigId); sannualFee only for S_ANNUAL_FEE.
 */
data class PayPreBody(
    var activityId: String = "",
    var payType: String = "",
    var payAppConfigId: String = "",
    var orderId: String = "",
    var sannualFee: sannualFee? = null
)

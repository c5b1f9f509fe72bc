package com.lordalor.beirongassistant.pay.body

/**
 * Pays the S annual fee from the withdrawable balance; equityType is "SUPER" or "SUPER_PLUS".
 */
data class RechargeSAnnualFeeBody(
    val equityType: String = ""
)

package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body

/**
 * Asks for a signing page for the query's person and order (userInfoId); unset fields are not
 * sent.
 */
data class SignRequest(
    var idcard: String? = null,
    var mobile: String? = null,
    var name: String? = null,
    var queryType: Int? = null,
    var id: Int? = null,
    var uscc: String? = null,
    var vin: String? = null,
    var userInfoId: String? = null
)

/*
 * Mutable request data where idcard, name and templateId are required and only shareUserId may be
 * null.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model

data class EnterpriseRequest(
    var idcard: String,
    var name: String,
    var templateId: Int,
    var shareUserId: String?
)

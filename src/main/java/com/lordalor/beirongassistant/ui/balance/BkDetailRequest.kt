/*
 * Holds a request's id, integer type and business id, all in mutable properties.
 */
package com.lordalor.beirongassistant.ui.balance

data class BkDetailRequest(
    var id: String,
    var type: Int,
    var businessId: String
)

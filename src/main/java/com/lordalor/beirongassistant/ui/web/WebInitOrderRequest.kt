/*
 * Immutable request payload of identity, contact, price and module fields; only uscc and vin may
 * be null.
 */
package com.lordalor.beirongassistant.ui.web

data class WebInitOrderRequest(
    val id: String,
    val mobile: String,
    val name: String,
    val sms: String,
    val idCard: String,
    val uscc: String?,
    val vin: String?,
    val fadadaAuth: Int,
    val price: String,
    val enterprise: Boolean,
    val modueName: String
)

/*
 * Request body pairing an ID card number with a name for real-name verification.
 */
package com.lordalor.beirongassistant.ui.authentication

data class RealnameVerifyRequest(val idCard: String, val name: String)

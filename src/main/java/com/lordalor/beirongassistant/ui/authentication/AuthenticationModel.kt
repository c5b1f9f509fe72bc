/*
 * Payload of the view-authentication response, made of the identifyId, identifyIdPhoto and
 * realName strings.
 */
package com.lordalor.beirongassistant.ui.authentication

data class AuthenticationModel(
    val identifyId: String,
    val identifyIdPhoto: String,
    val realName: String
)

package com.lordalor.beirongassistant.ui.authentication

/**
 * Asks for the real-name details of one user.
 */
data class AuthenticationRequest(
    var userId: String = ""
)

package com.lordalor.beirongassistant.ui.homepage.my

/**
 * Asks for the profile of one user.
 */
data class UserInfoRequest(
    val userId: String = ""
)

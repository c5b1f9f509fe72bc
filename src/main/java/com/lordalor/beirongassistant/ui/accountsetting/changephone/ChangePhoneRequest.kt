package com.lordalor.beirongassistant.ui.accountsetting.changephone

/**
 * The new mobile with its SMS code, for the signed-in userId.
 */
data class ChangePhoneRequest(
    var mobile: String = "",
    var smsCode: String = "",
    var userId: String = ""
)

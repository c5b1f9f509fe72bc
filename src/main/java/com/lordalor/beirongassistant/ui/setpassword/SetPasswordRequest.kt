/*
 * Holds the mobile, password and code sent by setPasswordByToken.
 */
package com.lordalor.beirongassistant.ui.setpassword

data class SetPasswordRequest(
    var mobile: String,
    var passWord: String,
    var smsCode: String
)

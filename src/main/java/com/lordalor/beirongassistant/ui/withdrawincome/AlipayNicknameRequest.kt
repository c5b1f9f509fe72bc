package com.lordalor.beirongassistant.ui.withdrawincome

/**
 * Asks for the Alipay nickname bound by an auth code, for the withdrawal channel pacId.
 */
data class AlipayNicknameRequest(
    val authCode: String = "",
    val pacId: String = ""
)

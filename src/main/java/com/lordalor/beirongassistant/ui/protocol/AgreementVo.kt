package com.lordalor.beirongassistant.ui.protocol

/**
 * One agreement the user can read at url; a read mark is kept per type and version.
 */
data class AgreementVo(
    val type: String = "",
    val version: String = "",
    val url: String = ""
)

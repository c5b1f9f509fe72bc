/*
 * Pairs an agreement name with its URL string as an immutable value.
 */
package com.lordalor.beirongassistant.bui.preferenceisgiven.model

data class SignAgreementInfoVo(
    val agreementName: String,
    val agreementUrl: String
)

/*
 * Request body for CardApi.validateCard, holding the card number and withdrawalsWay, which
 * defaults to 2.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

data class CardValidateBody(
    val cardNo: String,
    val withdrawalsWay: Int = 2
)

/*
 * Ties a company id and a string isAuth value to a list of agreement name and URL pairs.
 */
package com.lordalor.beirongassistant.bui.preferenceisgiven.model

data class SignAgreementModel(
    val companyId: String,
    val isAuth: String,
    val signAgreementInfoVoList: List<SignAgreementInfoVo>
)

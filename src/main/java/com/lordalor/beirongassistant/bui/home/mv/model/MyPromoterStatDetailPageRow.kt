/*
 * A plain value holder for one company and user entry, with its income, report count, status and
 * invite date.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * All fields default to null, and Serializable lets rows be passed through Java serialization.
 */
data class MyPromoterStatDetailPageRow(
    val companyCode: String? = null,
    val companyId: String? = null,
    val companyName: String? = null,
    val contributionIncome: BigDecimal? = null,
    val contributionIncomeWithUnit: String? = null,
    val inviteDateStr: String? = null,
    val reportNum: Int? = null,
    val status: Int? = null,
    val userId: String? = null,
    val userMobile: String? = null
): Serializable

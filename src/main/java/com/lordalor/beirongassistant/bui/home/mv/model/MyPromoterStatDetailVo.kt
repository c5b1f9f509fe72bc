/*
 * Holds aggregate figures: income, promoter and report counts, and counts for the last three and
 * last seven days.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null.
 */
data class MyPromoterStatDetailVo(
    val contributionIncome: BigDecimal? = null,
    val contributionIncomeWithUnit: String? = null,
    val lastSevenDaysNum: Int? = null,
    val lastThreeDaysNum: Int? = null,
    val promoterNum: Int? = null,
    val reportNum: Int? = null
)

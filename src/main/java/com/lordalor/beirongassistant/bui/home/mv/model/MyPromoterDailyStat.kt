/*
 * Pairs a date string with a BigDecimal amount and a count, all nullable.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.math.BigDecimal

data class MyPromoterDailyStat(
    val dateStr: String? = null,
    val money: BigDecimal? = null,
    val num: Int? = null
)

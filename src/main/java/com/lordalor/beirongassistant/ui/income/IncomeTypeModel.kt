/*
 * Row data for IncomeTypeAdapter: a label name, a count and an arrow flag.
 */
package com.lordalor.beirongassistant.ui.income

import androidx.annotation.Keep

@Keep
data class IncomeTypeModel(
        val data: Int,
        val name: String,
        val type: Int,
        val isShowArrow: Boolean
)

package com.lordalor.beirongassistant.ui.income

/**
 * Asks for the income summary of one user.
 */
data class IncomeRequest(
    val userId: String = ""
)

package com.lordalor.beirongassistant.ui.income

/**
 * Paged income detail query. Empty or null times mean no range; a null type means every type.
 */
data class IncomeDetailRequest(
    var page: Int = 1,
    var size: Int = 15,
    var startTime: String? = "",
    var endTime: String? = "",
    var type: Int? = null
)

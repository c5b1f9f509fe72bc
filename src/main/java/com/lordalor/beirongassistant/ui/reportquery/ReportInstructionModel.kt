package com.lordalor.beirongassistant.ui.reportquery

/**
 * One instruction chip; type 0 or 1 picks one of the two chip styles.
 */
data class ReportInstructionModel(
    var text: String = "",
    var type: Int = 0
)

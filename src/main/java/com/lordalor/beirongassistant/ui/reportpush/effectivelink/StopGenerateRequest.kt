package com.lordalor.beirongassistant.ui.reportpush.effectivelink

/**
 * Stops the promotion link with this id.
 */
data class StopGenerateRequest(
    val id: String = ""
)

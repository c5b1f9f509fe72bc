package com.lordalor.beirongassistant.ui.reportpush.effectivelink

/**
 * Paged list of promotion links; state 0 is valid, 1 invalid.
 */
data class EffectiveLinkRequest(
    var page: Int = 1,
    var state: Int = 0
)

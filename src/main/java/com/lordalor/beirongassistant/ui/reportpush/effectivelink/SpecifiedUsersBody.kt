package com.lordalor.beirongassistant.ui.reportpush.effectivelink

/**
 * Asks for the staff a link is limited to; id is the link id.
 */
data class SpecifiedUsersBody(
    val id: String = ""
)

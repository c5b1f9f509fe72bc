/*
 * Immutable record pairing a user mobile with whether it was queried and the query time.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

data class SpecifiedUsersModel(
    val isQueried: Boolean,
    val queryTime: String,
    val userMobile: String
)

/*
 * Immutable pair of an integer type and code, compared by value because it is a data class.
 */
package com.lordalor.beirongassistant.ui.homepage.home

data class VersionRequest(
    val type: Int,
    val code: Int
)

/*
 * Immutable record of an amount string, a count, two names and an integer type.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class FindDistributionTypeModel(
    val amount: String,
    val count: Int,
    val displayName: String,
    val typeName: String,
    val type: Int
)

/*
 * Pairs a column name with a flag for whether ordering is ascending.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class Order(
    val asc: Boolean,
    val column: String
)

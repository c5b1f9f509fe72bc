/*
 * Pairs a column name with an asc flag for one sort key.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.model

data class Order(
    val asc:Boolean,
    val column: String
)

/*
 * Names one sort column and whether it sorts ascending.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class SinglePageListOrder(
    val asc: Boolean,
    val column: String
)

/*
 * Immutable pair of a column string and an asc boolean flag.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class InviteSubListOrder(
    val asc: Boolean,
    val column: String
)

/*
 * Stores one subordinate's details, every field a String; implementing Serializable lets a record
 * pass through Java serialization.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

import java.io.Serializable

data class SubordinateEarningsRecord(
    val amount: String,
    val registerDate: String,
    val relation: String,
    val userMobile: String,
    val avatar: String,
    val userId: String,
    val username: String
):Serializable

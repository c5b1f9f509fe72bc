/*
 * Immutable nine-field record whose Serializable marker lets Java object serialization write it;
 * generated equality and hashing use every field.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

import java.io.Serializable

data class SysMedalResparam(
    val createDate: Long,
    val getRules: String,
    val icon: String,
    val id: String,
    val introduce: String,
    val isObtain: Int,
    val isWear: Int,
    val name: String,
    val profilePicture: String
):Serializable

/*
 * Read-only tag record that keeps every field, including createDate and orders, as a String.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class ListSysTagsModel(
    val createDate: String,
    val id: String,
    val name: String,
    val orders: String
)

/*
 * One platform entry from the API, of which the adapter reads only icon and name.
 */
package com.lordalor.beirongassistant.ui.reportquery.getcode

data class PlatformModel(
    val chan: String,
    val createDate: String,
    val icon: String,
    val id: String,
    val isApp: Int,
    val name: String,
    val orders: Int,
    val url: String
)

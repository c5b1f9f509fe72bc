/*
 * Immutable record for one advertisement setting, pairing numeric codes with their display names
 * and keeping all timestamps as raw strings.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.model

/**
 * Every property is non-null and has no default, so each one must be supplied when the object is
 * built.
 */
data class AdvSettingsVo(
    val advType: Int,
    val advTypeName: String,
    val configs: List<Config>,
    val createId: String,
    val createName: String,
    val createTime: String,
    val deleted: Int,
    val display: Int,
    val displayEnd: String,
    val displayStart: String,
    val id: Int,
    val locationId: Int,
    val locationName: String,
    val name: String,
    val pageId: Int,
    val pageName: String,
    val productId: Int,
    val productName: String,
    val state: Int,
    val updateId: String,
    val updateName: String,
    val updateTime: String
)

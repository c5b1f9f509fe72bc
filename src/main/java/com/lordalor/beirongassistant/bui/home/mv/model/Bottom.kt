/*
 * Immutable record pairing a list of Config entries with identifying, naming, state and audit
 * fields, all of which are held as strings.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * As a data class, equality and copy cover all nineteen properties, including the configs list.
 */
data class Bottom(
    val advType: String,
    val advTypeName: String,
    val configs: List<Config>,
    val createId: String,
    val createName: String,
    val createTime: String,
    val deleted: String,
    val id: String,
    val locationId: String,
    val locationName: String,
    val name: String,
    val pageId: String,
    val pageName: String,
    val productId: String,
    val productName: String,
    val state: String,
    val updateId: String,
    val updateName: String,
    val updateTime: String
)

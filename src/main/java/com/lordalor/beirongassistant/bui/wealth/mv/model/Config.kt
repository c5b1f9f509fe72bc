/*
 * Immutable value holding one configuration entry: the action it triggers, the resource it shows,
 * its sort value, and who created and last updated it.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.model

/**
 * As a data class, its equality, hashing, copy and toString cover all nineteen properties.
 */
data class Config(
    val actionPageId: Int,
    val actionParam: String,
    val actionType: Int,
    val actionTypeName: String,
    val actionUrl: String,
    val createId: String,
    val createName: String,
    val createTime: String,
    val deleted: Int,
    val id: Int,
    val requireLogin: Int,
    val resourceType: Int,
    val resourceTypeName: String,
    val resourceUrl: String,
    val settingsId: Int,
    val sortVal: Int,
    val updateId: String,
    val updateName: String,
    val updateTime: String
)

/*
 * Holds one configuration entry as an immutable value with nineteen text fields.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * Every field is a non-null String with no default, so values such as sortVal compare as text,
 * where "10" sorts before "9".
 */
data class Config(
    val actionPageId: String,
    val actionParam: String,
    val actionType: String,
    val actionTypeName: String,
    val actionUrl: String,
    val createId: String,
    val createName: String,
    val createTime: String,
    val deleted: String,
    val id: String,
    val requireLogin: String,
    val resourceType: String,
    val resourceTypeName: String,
    val resourceUrl: String,
    val settingsId: String,
    val sortVal: String,
    val updateId: String,
    val updateName: String,
    val updateTime: String
)

/*
 * A read-only message type entry whose fields, including sort, are all Strings.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class MessageTypeModel(
    val id: String,
    val name: String,
    val dataStatus: String,
    val sort: String
)

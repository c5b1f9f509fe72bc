/*
 * A message type setting; as a plain class it compares by identity, and only isClose can change.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class MessageSetQueryModel(
    val msgTypeId: String,
    val msgTypeName: String,
    var isClose: String
)

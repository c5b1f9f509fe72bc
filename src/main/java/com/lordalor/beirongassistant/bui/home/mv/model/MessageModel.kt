/*
 * A mutable page of MessageRecords with counters; every field, records included, can be
 * reassigned.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class MessageModel(
    var current: Int,
    var pages: Int,
    var size: Int,
    var total: Int,
    var records: List<MessageRecords>

)

package com.lordalor.beirongassistant.bui.home.mv.body

/**
 * Message list query; page starts at 1.
 */
data class MessageListBody(
    var page: Int = 1
)

package com.lordalor.beirongassistant.bui.home.event

/**
 * A click on the B home to be recorded: id is the trace id, numberId the clicked item's id.
 */
class BHomeEvent(
    val id: Int,
    val numberId: String
)

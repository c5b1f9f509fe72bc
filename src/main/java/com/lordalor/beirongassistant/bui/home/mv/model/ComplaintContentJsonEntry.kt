/*
 * Holds one complaint content entry and its operate time, both optional.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

private data class ComplaintContentJsonEntry(
    val content: String? = null,
    val operateTime: String? = null
)

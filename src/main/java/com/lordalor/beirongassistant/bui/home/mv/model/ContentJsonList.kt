/*
 * Pairs a content string with an operate time, both defaulting to null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class ContentJsonList(
    val content: String?=null,
    val operateTime: String?=null
)

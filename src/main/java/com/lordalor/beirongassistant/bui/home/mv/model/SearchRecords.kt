/*
 * One search result: id, title, abstract, image and link URLs, and creation time, all strings.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class SearchRecords(
    val id: String,
    val tableDesc: String,
    val title: String,
    val conAbstract: String,
    val imgUrl: String,
    val url: String,
    val createTime: String
)

/*
 * Immutable holder for one notice record. Every field is a constructor val, and because it is a
 * data class, its equality, hashCode, toString and copy are all built from these fields.
 */
package com.lordalor.beirongassistant.ui.homepage.home

data class LatesNewsModel(
    val articleTags: String,
    val createTime: String ,
    val createUser: String,
    val delFlag: Int,
    val display: Int,
    val displayEnd: String,
    val displayStart: String,
    val img: String,
    val isLatestNews: Int,
    val noticeAbstract: String,
    val noticeId: String,
    val noticeSend: String,
    val noticeSendIndustry: Int,
    val noticeStatus: Int,
    val noticeTitle: String,
    val noticeTopped: Int,
    val noticeType: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val toppedTime: String,
    val url: String,
)

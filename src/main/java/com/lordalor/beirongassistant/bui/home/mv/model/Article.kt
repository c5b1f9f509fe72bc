/*
 * Holds one article or notice record as an immutable value in which every field, including times,
 * flags and paging numbers, is a non-null String.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * As a data class, two instances are equal only when all twenty-five fields match, and copy()
 * replaces chosen fields.
 */
data class Article(
    val articleTags: String,
    val createTime: String,
    val createUser: String,
    val delFlag: String,
    val display: String,
    val displayEnd: String,
    val displayStart: String,
    val imgUrls: String,
    val title: String,
    val img: String,
    val isLatestNews: String,
    val noticeAbstract: String,
    val noticeContent: String,
    val noticeId: String,
    val noticeSend: String,
    val noticeSendIndustry: String,
    val noticeStatus: String,
    val noticeTitle: String,
    val id: String,
    val noticeTopped: String,
    val noticeType: String,
    val pageNumber: String,
    val pageSize: String,
    val toppedTime: String,
    val url: String
)

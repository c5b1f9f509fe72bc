package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * One notice or article row. Screens show title before noticeTitle and imgUrls before img;
 * createTime is epoch milliseconds as text. unfold is local state of an expandable row.
 */
data class Record(
    val id: String = "",
    val noticeId: String = "",
    val title: String? = null,
    val noticeTitle: String? = null,
    val noticeAbstract: String? = null,
    val conAbstract: String? = null,
    val img: String? = null,
    val imgUrls: String? = null,
    val createTime: String? = null,
    var unfold: Boolean = false
)

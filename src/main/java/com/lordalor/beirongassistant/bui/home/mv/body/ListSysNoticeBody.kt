package com.lordalor.beirongassistant.bui.home.mv.body

/**
 * Notice and article list query; articleTags stays null unless a tag filters the list.
 */
data class ListSysNoticeBody(
    var pageNumber: Int = 1,
    var type: Int = 0,
    var articleTags: String? = null
)

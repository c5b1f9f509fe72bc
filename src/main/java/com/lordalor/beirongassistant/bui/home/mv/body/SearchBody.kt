package com.lordalor.beirongassistant.bui.home.mv.body

/**
 * Article search query; pageNumber starts at 1.
 */
data class SearchBody(
    var keyWord: String = "",
    var pageNumber: Int = 1
)

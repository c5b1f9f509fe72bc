package com.lordalor.beirongassistant.bui.home.mv.body

/**
 * keyword is the report search text; report counts are grouped by template under it.
 */
data class GroupByReportBody(
    var keyword: String = ""
)

package com.lordalor.beirongassistant.bui.s.mv.body

/**
 * Paged query of subordinates to invite; keyword and the date range are optional filters.
 */
data class InviteSubListBody(
    var pageNumber: Int = 1,
    var keyword: String? = null,
    var startDate: String? = null,
    var endDate: String? = null
)

/*
 * Pairs a complaint-orders page response with the tab, keyword and page it was requested for.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageData

data class ComplaintOrdersPagePayload(
    val tabIndex: Int,
    val keyword: String,
    val requestPage: Int,
    val model: BaseModel<ComplaintOrdersPageData>,
)

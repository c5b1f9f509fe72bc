/*
 * Carries optional filters for one page query: a time range, module, page number and size, sort
 * settings, search text and status, all defaulting to null.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class MyPromoterStatDetailPageRequest(
    val startTime: String? = null,
    val endTime: String? = null,
    val module: String? = null,
    val page: Int? = null,
    val size: Int? = null,
    val sortField: String? = null,
    val sortMode: String? = null,
    val sortWay: String? = null,
    val searchValue: String? = null,
    val status: Int? = null,
    val timeToEndOfDay: String? = null,
    val timeToStartOfDay: String? = null
)

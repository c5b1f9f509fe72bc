package com.lordalor.beirongassistant.ui.property

/**
 * Every field is nullable, so callers may leave paging, type or user unset.
 */
data class PropertyRequest(
    val pageNumber: Int?,
    val pageSize: Int?,
    val type: Int?,
    val userId: String?
)

/*
 * Query for both property calls; every field is optional and defaults to null.
 */
package com.lordalor.beirongassistant.ui.property

data class PropertyRequest(
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val type: Int? = null,
    val userId: String? = null
)

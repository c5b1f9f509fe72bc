/*
 * Query for one page of a user's freeze log.
 */
package com.lordalor.beirongassistant.ui.freeze

data class FreezeRequest(
    val pageNumber: Int,
    val pageSize: Int,
    val type: Int,
    val userId: String
)

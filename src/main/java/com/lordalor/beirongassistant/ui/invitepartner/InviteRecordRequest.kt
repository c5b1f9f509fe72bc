/*
 * Request for one page of a partner's invite records.
 */
package com.lordalor.beirongassistant.ui.invitepartner

data class InviteRecordRequest(
    val userId: String,
    val partnerUserId: String,
    val pageSize: Int,
    val pageNumber: Int
)

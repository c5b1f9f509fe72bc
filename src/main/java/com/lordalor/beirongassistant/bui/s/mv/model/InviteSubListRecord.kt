/*
 * Entry of InviteSubListModel.records; only show and check can change after construction.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class InviteSubListRecord(
    val companyId: String,
    val createDate: String,
    val inviteStatus: Int,
    val logo: String,
    val name: String,
    val userId: String,
    val userMobile: String,
    var show:Boolean = false,
    var check:Boolean
)

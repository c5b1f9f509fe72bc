/*
 * Immutable value class holding three photo string lists and two URL strings.
 */
package com.lordalor.beirongassistant.ui.invite

data class InviteModel(
    val companyPhotoList: List<String>,
    val promotionPhotoList: List<String>,
    val url: String,
    val inviteUrl: String,
    val userPhotoList: List<String>
)

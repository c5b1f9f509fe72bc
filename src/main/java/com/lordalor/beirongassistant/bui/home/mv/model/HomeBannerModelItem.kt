/*
 * Groups a list of Advertisement entries under one position code string.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class HomeBannerModelItem(
    val advertisements: List<Advertisement>,
    val positionCode: String
)

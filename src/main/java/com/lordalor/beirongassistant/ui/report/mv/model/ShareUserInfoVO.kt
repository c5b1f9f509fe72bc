package com.lordalor.beirongassistant.ui.report.mv.model

/**
 * 分享人信息
 */
data class ShareUserInfoVO(
    val shareUserId: String? = null,
    val maskedMobil: String? = null
)

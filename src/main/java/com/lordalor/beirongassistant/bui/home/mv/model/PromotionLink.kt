package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * 推广链接模型
 */

data class PromotionLink(
    val url: String? = null // 推广链接
)

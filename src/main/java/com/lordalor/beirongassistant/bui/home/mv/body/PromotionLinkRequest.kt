package com.lordalor.beirongassistant.bui.home.mv.body

// 请求模型
data class PromotionLinkRequest(
    val reportTemplateId: Int  // 报表模板编号
)

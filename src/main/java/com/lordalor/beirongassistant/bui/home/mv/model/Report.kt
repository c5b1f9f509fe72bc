package com.lordalor.beirongassistant.bui.home.mv.model

//报告专题实体类
data class Report(
    val id: String,
    val bannerImg: String,
    val bannerImgNew: String,
    val costPrice: String,
    val name: String,
    val num: String,
    var salePrice: String,
    val templateId: String,
    val url: String,
    val recommendTemplateId: String,
    val profitPrice: String,
    val enterprise: Boolean,
    val isDealerAgentUrl: Boolean,
    var isPayRequired: Boolean
)

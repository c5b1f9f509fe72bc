package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * 推广链接详情模型
 */

data class PromoUrlDetailModel(
    val companyCode: String,
    val companyId: String,
    val companyName: String,
    val companyNum: String,
    val companyNumEncrypt: String,
    val contactPhoneNum: String,
    val contactPhoneNumEncrypt: String,
    val createTime: String,
    val expireTime: String,
    val id: String,
    val industry: Int,
    val industryStr: String,
    val isEnterpriseReport: String,
    val isEnterpriseReportBoolean: Boolean,
    val isPaymentRequired: Boolean,
    val isSpecifiedUserQuery: Int,
    val permanentValid: Boolean,
    val reportConfirmRequired: Int,
    val retailPrice: String,
    val showReportDetail: Int,
    val state: Int,
    val subRetailPrice: String,
    val subTemplateId: Int,
    val subTemplateName: String,
    val templateId: Int,
    val templateName: String,
    val url: String,
    val urlHash: String,
    val userId: String,
    val validDays: Int
)

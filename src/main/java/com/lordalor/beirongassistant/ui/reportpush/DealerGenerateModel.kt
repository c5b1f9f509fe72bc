/*
 * Immutable record of a generated dealer entry, holding company, contact, template and pricing
 * data plus a URL and its hash.
 */
package com.lordalor.beirongassistant.ui.reportpush

/**
 * Every field is non-null, and all except isPaymentRequired are strings, including ids, prices and
 * createTime.
 */
data class DealerGenerateModel(
    val companyCode: String,
    val companyId: String,
    val companyName: String,
    val companyNum: String,
    val companyNumEncrypt: String,
    val contactPhoneNum: String,
    val contactPhoneNumEncrypt: String,
    val createTime: String,
    val id: String,
    val industry: String,
    val industryStr: String,
    val isPaymentRequired: Boolean,
    val retailPrice: String,
    val state: String,
    val subRetailPrice: String,
    val subTemplateId: String,
    val subTemplateName: String,
    val templateId: String,
    val templateName: String,
    val url: String,
    val urlHash: String,
    val userId: String
)

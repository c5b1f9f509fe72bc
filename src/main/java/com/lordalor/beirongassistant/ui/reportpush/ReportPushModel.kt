/*
 * Holds one report product's data in a single Kotlin data class: company details, several price
 * tiers kept as strings, integer flags, links and a nested TemplatePriceVoX price object. It
 * implements java.io.Serializable so instances can be passed through Java serialization as one
 * object.
 */
package com.lordalor.beirongassistant.ui.reportpush

import com.lordalor.beirongassistant.bui.home.mv.model.TemplatePriceVoX

import java.io.Serializable

/**
 * Every constructor parameter is required and has no default. Only isSelect, id, name, introduce,
 * salePrice and the enterprise and template fields at the end are var. The generated equals and
 * hashCode include those mutable fields, so changing one alters the object's hash while it sits in
 * a hashed collection.
 */
data class ReportPushModel(
    var isSelect: Boolean,
    val agentMaxPrice: String,
    val appImage: String,
    val bannerImg: String,
    val changePrice: Boolean,
    val companyCode: String,
    val companyId: String,
    val companyLogo: String,
    val companyMobile: String,
    val companyName: String,
    val costPrice: String,
    val createId: String,
    val createName: String,
    val createTime: String,
    val decisionEngineFlowId: String,
    val defineName: String,
    val deleted: Int,
    val description: String,
    var id: Int,
    val idCardRequired: Int,
    val industry: Int,
    val instruction: String,
    val internalPrice: String,
    val logo: String,
    var name: String,
    var introduce: String,
    val queryPrice: String,
    var salePrice: String,
    val sortVal: Int,
    val standardPrice: String,
    val state: Int,
    val subTitle: String,
    val superAgentPrice: String,
    val theme: Int,
    val tjcb: String,
    val type: Int,
    val updateId: String,
    val updateName: String,
    val updateTime: String,
    val reportCostIncome: String,
    val url: String,
    val shareUrl: String,
    val usccRequired: Int,
    val vinRequired: Int,
    var enterprise: Boolean, //是否为企业 true 是 false 不是
    var isEnterpriseReport: String,//是否为对公类型报告
    var spLevel: String,//报告售价等级
    var authTemplateId: String,//模板ID
    var exampleUrl: String,//示例报告链接
    var recommendTemplateId: Int,//可选择的模板ID
    val templatePriceVo: TemplatePriceVoX
) : Serializable

/*
 * Holds one report product's pricing, company, template and input-requirement fields as a single
 * serializable value with no behaviour of its own.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

/**
 * Java serialization of an instance also writes rreportTemplateVo and templatePriceVo, so both of
 * their types must implement Serializable or writing fails at runtime. Prices are held as strings
 * and need parsing before any arithmetic. Only the var properties, such as check, isPayRequired
 * and name, can change after construction. The generated equals and hashCode cover every
 * constructor property, so changing one changes the hash, and an instance mutated while held in a
 * HashSet or as a HashMap key is left in the wrong bucket.
 */
data class WangnaReportModel(
    val accountType: Int,
    val agentMaxPrice: String,
    val agentMinPrice: String,
    val appImage: String,
    val bannerImg: String,
    val bottomDesc: String,
    val changePrice: String,
    val companyCode: String,
    val companyId: String,
    val companyLogo: String,
    val companyMobile: String,
    val companyName: String,
    val companyUserName: String,
    val config: String,
    val costPrice: String,
    val createId: String,
    val createName: String,
    val createTime: Long,
    val dealerContactNum: String, //经销商联系方式
    val decisionEngineFlowId: String,
    val defineName: String, //自定义报告字段匹配
    val deleted: Int,
    val description: String,
    var enterprise: Boolean, //是否是企业级
    var isDealerAgentUrl: Boolean, //是否是经销商链接
    val fadadaAuth: Int,
    var id: Int,
    val idCardRequired: Int,
    val industry: Int,
    val instruction: String,
    val internalPrice: String,
    var isPayRequired: Boolean, //是否需要支付
    val isValidAccess: String, //是否支付，0什么都不要，1登录，2，支付报告
    val logo: String,
    var name: String,
    val originalPrice: String,
    val queryPrice: String,
    val recommendTemplateId: Int,
    val retailPrice: String,
    val rreportTemplateVo: RreportTemplateVo,
    val salePrice: String,
    val sortVal: Int,
    val standardPrice: String,
    val state: Int,
    val subTitle: String,
    val superAgentPrice: String,
    val templatePriceVo: TemplatePriceVoX,
    val theme: Int,
    val tjcb: String,
    val type: Int,
    val updateId: String,
    val updateName: String,
    val updateTime: Long,
    val url: String,
    val usccRequired: Int,
    val vinRequired: Int,
    val yhFyJd: String,
    val authTemplateId: String,
    val introduce: String, //赋权说明
    var isEnterpriseReport: String, //是否是企业赋权报告，0--不是否，1--是
    var spLevel: String,
    var exampleUrl: String,//赋权报告示例
    var check:Boolean
) : Serializable

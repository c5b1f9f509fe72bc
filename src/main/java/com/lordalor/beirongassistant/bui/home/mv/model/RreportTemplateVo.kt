/*
 * Holds one report template record as an immutable value: every price field is kept as a String,
 * the create and update times as Long values, several settings as Int or Boolean, and the price
 * details in a nested TemplatePriceVoX object.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy compare or copy every constructor property,
 * and Kotlin callers must pass each one because none is nullable or has a default. Java
 * serialization also writes templatePriceVo, so it throws NotSerializableException unless
 * TemplatePriceVoX is Serializable too.
 */
data class RreportTemplateVo(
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
    val dealerContactNum: String,
    val decisionEngineFlowId: String,
    val defineName: String,
    val deleted: Int,
    val description: String,
    val enterprise: Boolean,
    val fadadaAuth: Int,
    val id: Int,
    val idCardRequired: Int,
    val industry: Int,
    val instruction: String,
    val internalPrice: String,
    val isPayRequired: Boolean,
    val isValidAccess: String,
    val logo: String,
    val name: String,
    val originalPrice: String,
    val queryPrice: String,
    val recommendTemplateId: Int,
    val retailPrice: String,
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
    val exampleUrl:String
):Serializable

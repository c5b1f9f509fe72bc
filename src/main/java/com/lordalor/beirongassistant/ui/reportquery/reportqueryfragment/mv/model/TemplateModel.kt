/*
 * Describes one report template: its price tiers, branding and contact details, which inputs it
 * requires, and its status and audit fields. All fields are fixed except isSelect, and the whole
 * record can be written with Java serialization.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model

import java.io.Serializable

/**
 * The generated equals, hashCode and copy use every constructor property, including the mutable
 * isSelect, so changing isSelect changes equality and hash. Prices stay as strings, so any
 * arithmetic needs parsing elsewhere. No serialVersionUID is declared, so adding or removing
 * fields can make older serialized copies unreadable.
 */
data class TemplateModel(
    val agentMaxPrice: String,  //一级最高销售价
    val appImage: String,//内容模版移动端列表图
    val bannerImg: String,//横幅
    val changePrice: Boolean,//是否可以自定义销售价
    val spReport: Boolean,  //是否支持水牌报告展示
    val companyCode: String,  //授权码
    val companyId: String,  //授权公司id
    val companyLogo: String,  //一代提供的logo
    val companyMobile: String,  //联系方式
    val companyName: String,  //公司名称
    val costPrice: String,  //成本价
    val createId: String,
    val createName: String,
    val createTime: String,
    val decisionEngineFlowId: String,
    val defineName: String,  //自定义模版名
    val deleted: Int,
    val description: String,    //描述
    val id: Int,
    val authTemplateId: Int,
    val idcardRequired: Int,
    val industry: Int,    //下载行业
    val instruction: String,  //说明
    val internalPrice: String,  //一级内部价
    val logo: String,  //logo
    val name: String,  //标准模版
    val queryPrice: String,  // 查询价
    val salePrice: String,  //查询售价
    val originalPrice: String,  //市场价
    val sortVal: Int,
    val standardPrice: String,  //标准售价
    val state: Int,
    val verifyChannel: Int,  //鉴权渠道
    val subTitle: String,  //副标题
    val superAgentPrice: String,  //二级内部价
    val spLevel: String,
    val theme: Int,  //主题色
    val type: Int,  //功能模版类型
    val updateId: String,
    val updateName: String,
    val updateTime: String,
    val usccRequired: Int,
    val vinRequired: Int,
    var isSelect: Boolean,
    val fadadaAuth: Int,
    val enterprise: Boolean, //是否是产品包
    val recommendTemplateId: Int,

    ) : Serializable

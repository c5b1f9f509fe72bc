package com.lordalor.beirongassistant.bui.s.mv.model

import java.io.Serializable

/**
 *
 * 单篇报告搜索展示列表
 *
 */
data class SinglePageListRecord(
    val companyId: String,
    val createDate: String,
    val money: Int,
    val name: String,
    val pageNumber: Int,
    val pageSize: Int,
    val reportNums: Int,
    val reportTemplateCompanyId: Int,
    val type: String,
    val userId: String,
    val logo:String,//logo图标
    val userMobile:String,//用户手机号
):Serializable

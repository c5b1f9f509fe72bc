/*
 * Holds report records with paging counters and sort orders; the behavior comes only from Kotlin's
 * data class generation and the Java Serializable marker.
 */
package com.lordalor.beirongassistant.ui.report

import java.io.Serializable

/**
 * As a data class it compares every constructor field in equals, and lists compare Order and
 * Record by identity, because neither is a data class.
 */
data class ReportModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) : Serializable {
    class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * Fields declared var can be changed after construction, and createdAtText is an empty string
     * unless passed.
     */
    class Record(
        var createTime: String,
        var createdAtText: String = "",
        val id: String,
        val orderId: String,
        val maskedIdCard: String?,
        val maskedMobile: String,
        val maskedName: String,
        val maskedUSCC: String?,
        val maskedVin: String?,
        var queryPrice: String,
        val queryType: Int,
        var templateName: String,
        var title: String,
        val type: Int,
        val auth: String,
        var userInfo: String,
        var reportId: String,
        var spGenProgress: String,
        val actionParam: String,
        var userId: String,
        val paymentNum: String,
        val spReport: Boolean,
        val authReport: Boolean,
        val currentDayAuth: Boolean,
        val reportFlag: Int,
        val state: Int,
        val status: String,
        val retailPrice: String?, //本系统零售价
        val costPrice: String?, //本系统成本价
        val sysObjectionStatus: Int?,  //复议状态
        val sysObjectionStatusDesc: String?,  //复议状态描述
        val isDel: Int?,  //是否删除
        var isEnterpriseQuery: Int?,  //是否企业查询数据
        var personTemplateId: Int?  //个人模板id
    ):Serializable{
        /**
         * These four properties are not constructor parameters, so each starts empty until
         * assigned after creation.
         */
        var personTemplateName:String = "" //个人模板的名称
        var templateId:String = ""
        var code:String = ""
        var introduce:String = ""
    }
}

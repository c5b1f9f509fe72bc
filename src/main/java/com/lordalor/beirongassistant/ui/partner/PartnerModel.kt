/*
 * Mirrors one page of partner records together with its paging data: current page, page size,
 * total count and page count. In Record, companyType, status, isAuditing and failReason are
 * nullable, and every other field is non-null.
 */
package com.lordalor.beirongassistant.ui.partner

data class PartnerModel(
    val countId: Any,
    val current: Int,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int,
){
    class Record(
        val userId: String,
        val companyId: String,
        val companyName: String,
        val companyType: Int?,
        val status: Int?,
        val createDate: Long,
        val createDateStr: String,
        val companyCode:String,
        val phone:String,
        val userMobile:String,
        val userMobileEncrypt:String,
        val partnerUserId:String,
        val isAuditing: Int?,
        val failReason:Int?,
        val userType:Int,
    )
}

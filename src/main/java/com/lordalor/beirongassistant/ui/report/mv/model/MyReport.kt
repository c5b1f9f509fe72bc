/*
 * One report record in which every field is nullable and defaults to null, so an instance can be
 * built from partial data.
 */
package com.lordalor.beirongassistant.ui.report.mv.model

data class MyReport(
    val reportId: String?=null,
    val orderId: String?=null,
    val reportCode: String?=null,
    val templateId: Int?=null,
    val reportType: String?=null,
    val detailUrl: String?=null,
    val queryMode: String?=null,
    val queryModeDesc: String?=null,
    val title: String?=null,
    val subject: ReportSubject?=null,
    val completedAt: Long?=null,
    val completedAtText: String?=null,
    val queryPrice: String?=null,
    val deletable: Boolean?=null,
    val downloadable: Boolean?=null,
    val objectionStatus: Int?=null,
    val objectionStatusText: String?=null,
    val giftReport: GiftReport?=null
)

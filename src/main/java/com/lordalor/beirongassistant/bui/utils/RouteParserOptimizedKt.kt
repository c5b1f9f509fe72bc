@file:JvmName("RouteParserOptimizedKt")

package com.lordalor.beirongassistant.bui.utils

//BWealthFragment财富
internal val INTERNAL_PAGE_SIMPLE_NAME_TO_TRACKING_PAGE =
    mapOf(
        "ReportQueryActivity" to "Page_0024",// 绩效详情（日）
        "ReportPushActivity" to "",// 绩效详情（日）
        "ReportActivity" to "Page_0033",// 绩效详情（周/月）
        "ZTTransactionReportActivity" to "Page_0029",// 交易报表
        "BWealthFragment" to "Page_0004",// 财富
        "PerformanceStatsActivity" to "Page_0022",//等级进度页面
        "OfficialConsultActivity" to "Page_0030",//我要进件
        "NewbieGuideActivity" to "Page_0032",// 新手指引
        "HelpCentreActivity" to "Page_0031",//帮助中心

    )

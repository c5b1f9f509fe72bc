/*
 * Plain data holder pairing an area, company, rank and report count with its report entries.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class TopRootVo(
        val areaName: String,
        val companyName: String,
        val rank: String,
        val reportNum: String,
        val reportTopVos: List<ReportTopVo>
)

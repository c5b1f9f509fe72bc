/*
 * Immutable row of company name, rank and report number, all kept as strings.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class ReportTopVo(val companyName: String, val rank: String, val reportNum: String)

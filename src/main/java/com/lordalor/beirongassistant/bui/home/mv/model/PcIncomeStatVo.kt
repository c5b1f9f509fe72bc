/*
 * Carries one company's income statistics as a value record, with money amounts kept as strings
 * and report counts as integers.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * Every property is nullable and defaults to null, so any subset can be supplied and the rest stay
 * absent.
 */
data class PcIncomeStatVo(
    val companyCode: String? = null,
    val companyName: String? = null,
    val frozenIncome: String? = null,
    val frozenReportNum: Int? = null,
    val income: String? = null,
    val inviteDateStr: String? = null,
    val logo: String? = null,
    val ksReportNum: Int? = null,
    val promoterReportNum: Int? = null,
    val refundReportNum: Int? = null,
    val status: Int? = null,
)

/*
 * One entry of the records list in SubordinateEarningsDetailsModel, holding an earning's amount,
 * date, report, status and user as values.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class SubordinateEarningsDetailsRecord(
    val amount: String,
    val registerDate: String,
    val reportName: String,
    val statusName: String,
    val status: Int,
    val typeName: String,
    val username: String
)

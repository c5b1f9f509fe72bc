/*
 * Today's and cumulative sales: amounts as strings, counts as integers.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

data class PerformanceStatisticsModel(
    val todaySalesMoney: String,
    val todaySalesNum: Int,
    val totalSalesMoney: String,
    val totalSalesNum: Int,
)

/*
 * Runs fetchOrderId on IO; returns once the order response is published on Main.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.orderIdOnIo(reportQueryRequest:ReportQueryRequest) = withContext(Dispatchers.IO){
    fetchOrderId(reportQueryRequest)
}

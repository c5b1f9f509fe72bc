/*
 * Sends the report query request to the core-URL API to initialise an order and, without checking
 * the response code, stores the full response in orderId on Main.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.fetchOrderId(reportQueryRequest:ReportQueryRequest)
{
    val apiService = ApiService.invoke(URL.coreUrl).initOrderAsync(reportQueryRequest)
    val baseModel = apiService.await()
    withContext(Dispatchers.Main){
        setOrderIdValue(baseModel)
    }
}

/*
 * Sends the report query to the core service to initialise an order and stores the response in
 * msOrderId.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.loadMsOrderId(reportQueryRequest: ReportQueryRequest) =
    withContext(Dispatchers.IO) {
        val response = ApiService(URL.coreUrl).msInitOrderAsync(reportQueryRequest).await()
        withContext(Dispatchers.Main) {
            msOrderId.value = response
        }
    }

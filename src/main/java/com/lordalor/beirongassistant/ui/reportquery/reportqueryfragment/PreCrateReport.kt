/*
 * Calls the report pre-creation endpoint on the IO dispatcher and posts the whole response to
 * report on the main thread.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.preCrateReport(reportQueryRequest: ReportQueryRequest) {
    withContext(Dispatchers.IO) {
        val result = ApiService(URL.coreUrl).prtCrateReportAsync(reportQueryRequest).await()
        withContext(Dispatchers.Main) {
            // No code check here, so failed responses reach observers too.
            report.value = result
        }
    }
}

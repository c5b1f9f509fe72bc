/*
 * Requests the enterprise person template from the core service and stores the response in the
 * view model's enterprisePersonTemplateModel.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.loadEnterprisePersonTemplate(){
    val response = ApiService(URL.coreUrl).getEnterprisePersonTemplateAsync().await()
    // The write happens on Dispatchers.Main once the await returns.
    withContext(Dispatchers.Main){
        enterprisePersonTemplateModel.value = response
    }
}

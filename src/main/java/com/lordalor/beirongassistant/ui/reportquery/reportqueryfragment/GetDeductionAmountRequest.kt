/*
 * Fetches the deduction amount for a code from the core API on the IO dispatcher. It then switches
 * to the main thread and stores the whole response in deductionAmount, whatever its status code,
 * so observers must check the result themselves.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.getDeductionAmountRequest(code: String){
    withContext(Dispatchers.IO) {
        val apiService = ApiService(URL.coreUrl).getDeductionAmountAsync(code).await()
        withContext(Dispatchers.Main) {
            deductionAmount.value = apiService
        }
    }
}

/*
 * Awaits the splicing-query request against the core URL, then hands the resulting BaseModel to
 * updateSplicingQueryModel on the main dispatcher.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchSplicingQueryModel(splicingQueryRequest: SplicingQueryRequest,viewModel: ReportQueryViewModel){
    // Suspends until the deferred result arrives; if the request or await throws, the update below
    // is skipped and the exception reaches the caller.
    val model: BaseModel<SplicingQueryModel> =
        ApiService(URL.coreUrl).splicingQueryAsync(splicingQueryRequest).await()
    withContext(Dispatchers.Main){
        updateSplicingQueryModel(model,viewModel)
    }
}

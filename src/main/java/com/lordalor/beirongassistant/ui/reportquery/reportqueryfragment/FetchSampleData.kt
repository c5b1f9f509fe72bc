package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.fetchSampleData(sampleDataRequest: SampleDataRequest)
{
    val sampleDataAsync = ApiService.invoke(URL.coreUrl).getSampleDataAsync(sampleDataRequest)
    val baseModel = sampleDataAsync.await()
    // The switch to Main is needed because the setter assigns sampleData or shows a toast. A
    // failed await skips both.
    withContext(Dispatchers.Main){
        setSampleDataValue(baseModel)
    }
}

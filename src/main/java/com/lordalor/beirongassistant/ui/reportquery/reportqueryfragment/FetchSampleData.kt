/*
 * Fetches sample data: fetchSampleData moves to the IO dispatcher and calls loadSampleData, which
 * awaits the core-URL request and then switches to Main to publish the result.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests on the caller's dispatcher; only the publish is forced onto Main.
 */
suspend fun ReportQueryViewModel.loadSampleData(sampleDataRequest: SampleDataRequest)
{
    val sampleDataAsync = ApiService.invoke(URL.coreUrl).getSampleDataAsync(sampleDataRequest)
    val baseModel = sampleDataAsync.await()
    withContext(Dispatchers.Main){
        setSampleDataValue(baseModel)
    }
}

/**
 * 获取样本数据（在IO线程运行）。
 *
 * @receiver ReportQueryViewModel
 * @param sampleDataRequest 查询样本数据请求体
 */
suspend fun ReportQueryViewModel.fetchSampleData(sampleDataRequest: SampleDataRequest) {
    withContext(Dispatchers.IO) {
        loadSampleData(sampleDataRequest)
    }
}

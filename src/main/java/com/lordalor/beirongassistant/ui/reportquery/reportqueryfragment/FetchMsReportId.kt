/*
 * Sends the ms order id to the core-URL API and hands the full response, whatever its code, to
 * msReportId on Main.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 创建ms报告并获取报告id，结果在主线程中发布
 */
suspend fun ReportQueryViewModel.fetchMsReportId(msOrderId:String)
{
    val msCreateReportAsync = ApiService.invoke(URL.coreUrl).msCreateReportAsync(msOrderId)
    // If awaiting throws, nothing is published.
    val baseModel = msCreateReportAsync.await()
    withContext(Dispatchers.Main){
        setMsReportIdValue(baseModel)
    }

}

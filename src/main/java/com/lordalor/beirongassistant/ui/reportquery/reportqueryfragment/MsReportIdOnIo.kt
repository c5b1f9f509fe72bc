/*
 * Wraps fetchMsReportId in the IO dispatcher; it returns after the response is published on Main.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在IO线程中创建ms报告并获取报告id
 */
suspend fun ReportQueryViewModel.msReportIdOnIo(msOrderId:String) = withContext(Dispatchers.IO){
    fetchMsReportId(msOrderId)
}

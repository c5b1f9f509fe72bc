package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取样本数据（在IO线程运行）。
 *
 * @receiver ReportQueryViewModel
 * @param sampleDataRequest 查询样本数据请求体
 */
suspend fun ReportQueryViewModel.fetchSampleData(sampleDataRequest: SampleDataRequest) {
    // Runs loadSampleData on the IO dispatcher; the caller stays suspended until it returns or
    // throws.
    withContext(Dispatchers.IO) {
        loadSampleData(sampleDataRequest)
    }
}

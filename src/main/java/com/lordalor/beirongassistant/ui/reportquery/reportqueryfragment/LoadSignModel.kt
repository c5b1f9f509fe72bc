/*
 * Runs the sign request on the IO dispatcher, then switches to the main dispatcher to publish the
 * returned model to signModel.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载签署模型（在IO线程运行）。
 *
 * @receiver ReportQueryViewModel
 * @param signRequest 签署请求
 */
suspend fun ReportQueryViewModel.loadSignModel(signRequest: SignRequest) {
    withContext(Dispatchers.IO) {
        // If the request fails, await throws and signModel keeps its previous value.
        val model = ApiService(URL.coreUrl).signAsync(signRequest).await()
        withContext(Dispatchers.Main){
            signModel.value=model
        }
    }
}

/*
 * Fetches promoter statistics through ApiProvider and publishes each response to the LiveData
 * field that matches the request. Both loaders run inside launchApi with the caller's onError
 * callback. They use postValue, so a result can be delivered from a background thread.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatRequest
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatSummary
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class MyPromoterStatViewModel : BaseViewModel() {
    val summaryResult = MutableLiveData<BaseModel<MyPromoterStatSummary>>()
    val byTimeResult = MutableLiveData<BaseModel<MyPromoterStatByTimeVo>>()

    fun loadSummary(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            summaryResult.postValue(
                ApiProvider.get(URL.serviceUrl).myPromoterStat()
            )
        }
    }

    fun loadByTime(start: String, end: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // Widens the two dates to whole days: for a start and end both equal to D, the request
            // runs from "D 00:00:00" to "D 23:59:59", so the end day is included.
            val request = DealReportStatRequest(
                "$start 00:00:00",
                "$end 23:59:59"
            )
            byTimeResult.postValue(
                ApiProvider.get(URL.serviceUrl).myPromoterStatByTime(request)
            )
        }
    }
}

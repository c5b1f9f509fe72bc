/*
 * Runs three network calls against the service for URL.coreUrl and publishes each response on its
 * own LiveData. Each method passes its error callback and a block to launchApi. That block gets
 * the service from ApiProvider, sends the body, and stores the returned BaseModel in the matching
 * field. The methods share no other state and need no call order.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.reportquery.mv.body.AuthUrlBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.ReportPreviewBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.SaveSelectEntBody
import com.lordalor.beirongassistant.ui.reportquery.mv.model.AuthUrlModel
import com.lordalor.beirongassistant.ui.reportquery.mv.model.ReportPreviewModel
import java.util.ArrayList

class ReportPreviewVM : BaseViewModel(){
    /**
     * Lazy, so the LiveData exists from first access and observers keep the same instance that
     * later calls write to.
     */
    val reportPreviewModel by lazy { MutableLiveData<BaseModel<ArrayList<ReportPreviewModel>>>() }
    val saveSelectEntModel by lazy { MutableLiveData<BaseModel<String>>() }
    val authUrlModel by lazy { MutableLiveData<BaseModel<AuthUrlModel>>() }

    fun getReportPreview(body: ReportPreviewBody, onError: (Throwable) -> Unit){
        launchApi(onError) {
            val service = ApiProvider.get(URL.coreUrl)
            val obda = service.getReportPreview(body)
            // Set with value, not postValue, so the block must run on the main thread.
            reportPreviewModel.value = obda
        }
    }

    fun saveSelectEnt(body: SaveSelectEntBody, onError: (Throwable) -> Unit){
        launchApi(onError) {
            val service = ApiProvider.get(URL.coreUrl)
            val obda = service.saveSelectEnt(body)
            saveSelectEntModel.value = obda
        }
    }
    fun getAuthUrl(body: AuthUrlBody, onError: (Throwable) -> Unit){
        launchApi(onError) {
            val service = ApiProvider.get(URL.coreUrl)
            val obda = service.getAuthUrl(body)
            authUrlModel.value = obda
        }
    }
}

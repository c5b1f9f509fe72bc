/*
 * Runs the pay-report screen's three network calls. Each public method sends its request through
 * launchApi to the API at the core URL, then stores the response in its own lazily created
 * LiveData for observers. Errors go to the caller's onError callback.
 */
package com.lordalor.beirongassistant.ui.pay

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class PayReportViewModel: BaseViewModel() {
    val data: MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData<BaseModel<String>>()
    }
    /**
     * Direct-query and splicing results share the SplicingPayModel type, but each has its own
     * holder so observers can tell them apart.
     */
    val directQueryPayModel: UnPeekLiveData<BaseModel<SplicingPayModel>> by lazy {
        UnPeekLiveData<BaseModel<SplicingPayModel>>()
    }
    val splicingPayModel: UnPeekLiveData<BaseModel<SplicingPayModel>> by lazy {
        UnPeekLiveData<BaseModel<SplicingPayModel>>()
    }
    fun createReport(payReportRequest: PayReportRequest, onError:(e: Throwable) -> Unit) {
        launchApi(onError) {
            val createReport = ApiProvider.get(URL.coreUrl).createReportAsync(payReportRequest)
            // This uses value rather than postValue, so it depends on launchApi running the block
            // on the main thread.
            data.value = createReport
        }
    }

    fun getSplicingPayModel(splicingPayRequest: SplicingPayRequest, onError:(e: Throwable) -> Unit){
        launchApi(onError) {
            val splicingPay = ApiProvider.get(URL.coreUrl).splicingPayAsync(splicingPayRequest)
            splicingPayModel.value = splicingPay
        }
    }

    /**
     * This takes the same request type as getSplicingPayModel but calls directQueryPayAsync
     * instead.
     */
    fun getDirectQueryPayModel(splicingPayRequest: SplicingPayRequest, onError:(e: Throwable) -> Unit){
        launchApi(onError) {
            val directQueryPay = ApiProvider.get(URL.coreUrl).directQueryPayAsync(splicingPayRequest)
            directQueryPayModel.value = directQueryPay
        }
    }
}

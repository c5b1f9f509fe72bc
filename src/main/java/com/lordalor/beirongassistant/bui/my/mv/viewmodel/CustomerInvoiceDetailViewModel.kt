/*
 * Fetches one invoice application's detail from the service endpoint and splits the outcome into a
 * payload LiveData and an error-message LiveData; a separate call marks an invoice as read and
 * reports nothing back. Both requests run in launchApi with a failure callback.
 */
package com.lordalor.beirongassistant.bui.my.mv.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoiceApplyDetailApi
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class CustomerInvoiceDetailViewModel : BaseViewModel() {

    val detailLoaded = MutableLiveData<CustomerInvoiceApplyDetailApi>()
    val detailError = MutableLiveData<String>()

    fun loadDetail(applyId: String, onNetworkError: (Throwable) -> Unit) {
        launchApi(onNetworkError) {
            val api = ApiProvider.get(URL.serviceUrl)
            val model = api.getInvoiceApplyDetailAsync(applyId)
            // Only code 200 with non-null data reaches detailLoaded; any other code forwards the
            // server's msg.
            if (model.code == 200) {
                val data = model.data
                if (data != null) detailLoaded.postValue(data)
                else detailError.postValue("数据为空")
            } else {
                detailError.postValue(model.msg)
            }
        }
    }

    fun markRead(invoiceNo: String) {
        launchApi({ LogUtils.e("invoiceMarkRead", it.message ?: "") }) {
            ApiProvider.get(URL.serviceUrl).invoiceMarkReadAsync(invoiceNo)
        }
    }
}

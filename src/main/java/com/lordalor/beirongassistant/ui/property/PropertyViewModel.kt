/*
 * Fetches account property data from the user API and publishes it to observers through two
 * LiveData holders. getConsumeRefundFreeze fills propertyModel with balance totals, and
 * getPropertyModelList fills propertyModelList with one page of expenditure records. Both calls
 * run inside launchApi with the caller's onError. Any non-200 result shows the server message as a
 * toast instead.
 */
package com.lordalor.beirongassistant.ui.property

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class PropertyViewModel:BaseViewModel() {
     val propertyModel: MutableLiveData<PropertyModel> by lazy {
        MutableLiveData<PropertyModel>()
    }

    val propertyModelList: MutableLiveData<List<PropertyDetailModel.Record>> by lazy {
        MutableLiveData<List<PropertyDetailModel.Record>>()
    }

    fun getConsumeRefundFreeze(propertyRequest: PropertyRequest,onError: (Throwable) -> Unit){
        launchApi(onError){
            val apiService = ApiProvider.get<ApiService>(URL.userUrl)
            val result = apiService.getConsumeRefundFreezeAsync(propertyRequest)
            // Only code 200 counts as success. A different code, such as 500, leaves the previous
            // propertyModel value unchanged, so observers receive nothing new.
            if (result.code == 200) {
                propertyModel.value = result.data
            }else{
                ToastUtil.showToast(BaseContext.appContext,result.msg)
            }
        }
    }

    fun getPropertyModelList(propertyRequest: PropertyRequest,onError: (Throwable) -> Unit){
        launchApi(onError){
            val apiService = ApiProvider.get<ApiService>(URL.userUrl)
            val result = apiService.getPageExpenditureAsync(propertyRequest)
            if (result.code == 200) {
                // Replaces the whole list with this page's records rather than appending, so
                // observers see only the latest requested page.
                propertyModelList.value = result.data.records
            }else{
                ToastUtil.showToast(BaseContext.appContext,result.msg)
            }
        }
    }
}

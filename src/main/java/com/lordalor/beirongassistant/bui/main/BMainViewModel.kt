/*
 * Fetches the company customer record from the user service at URL.userUrl through launchApi and
 * publishes it in commpanyCustomerModel, while errors go to the caller's onError callback.
 */
package com.lordalor.beirongassistant.bui.main

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class BMainViewModel : BaseViewModel() {
    /**
     * Created eagerly with the view model rather than lazily, and each request overwrites its
     * value.
     */
    val commpanyCustomerModel = MutableLiveData<BaseModel<AppSysCompanyCustomerModel>>()
    fun getAppSysCompanyCustomer(
        context: Context, onError: (Throwable) -> Unit
    ) {
        launchApi(block = {
            val data = ApiProvider.get(URL.userUrl).getAppSysCompanyCustomer()
            this.commpanyCustomerModel.value = data
        }, onError = {
            onError(it)
        })

    }
}

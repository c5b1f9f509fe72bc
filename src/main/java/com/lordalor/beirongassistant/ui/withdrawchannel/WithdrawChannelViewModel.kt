/*
 * Sends a sign-check request through launchApi and publishes the wrapped server reply to observers
 * through checkSignModel.
 */
package com.lordalor.beirongassistant.ui.withdrawchannel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class WithdrawChannelViewModel : BaseViewModel() {
    val checkSignModel by lazy { MutableLiveData<BaseModel<CheckSignModel>>() }
    fun checkSign(checkSignRequest: CheckSignRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model = ApiProvider.get(URL.userUrl).checkYzhSignAsync(checkSignRequest)
            // Assigning value directly, not through postValue, needs this block to run on the main
            // thread.
            checkSignModel.value = model
        }
    }
}

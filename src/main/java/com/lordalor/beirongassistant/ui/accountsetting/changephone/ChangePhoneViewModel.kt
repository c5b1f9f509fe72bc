/*
 * Sends a phone-number change request to the user service and posts the returned model into live
 * data for the screen to observe.
 */
package com.lordalor.beirongassistant.ui.accountsetting.changephone

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class ChangePhoneViewModel : BaseViewModel() {

    val isUpdateSuccess by lazy { MutableLiveData<BaseModel<String>>() }

    //修改手机号
    fun updateMobile(changePhoneRequest: ChangePhoneRequest,onError:(Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val model = service.updateMobileAsync(changePhoneRequest)
            // Posts the full response whatever its content, so observers must judge success from
            // the model itself.
            isUpdateSuccess.value = model
        }
    }
}

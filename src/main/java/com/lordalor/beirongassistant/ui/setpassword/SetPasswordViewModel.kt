/*
 * Sends a SetPasswordRequest to the user API and publishes the returned BaseModel through
 * isSetSuccess for observers. onError is handed to launchApi, and isSetSuccess is updated only
 * when the request call returns without throwing.
 */
package com.lordalor.beirongassistant.ui.setpassword

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class SetPasswordViewModel : BaseViewModel() {

    val isSetSuccess: MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData()
    }

    fun setPasswordByToken(setPasswordRequest: SetPasswordRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model = ApiProvider.get(URL.userUrl).setPassWordByTokenAsync(setPasswordRequest)
            isSetSuccess.value = model
        }
    }

}

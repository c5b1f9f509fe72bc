package com.lordalor.beirongassistant.base

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

/**
 * Sends BaseActivity's channel reports (activation, registration, payment) to the server; each
 * answer is posted to the LiveData of the same name.
 */
class ChannelVM : BaseViewModel() {
    val activate = MutableLiveData<BaseModel<Any>>()
    val register = MutableLiveData<BaseModel<Any>>()
    val paid = MutableLiveData<BaseModel<Any>>()

    fun Activate(body: ActivateBody, onError: (Throwable) -> Unit) {
        launchApi(onError) { activate.value = ApiProvider.get(URL.coreUrl).activate(body) }
    }

    fun Register(body: ActivateBody, onError: (Throwable) -> Unit) {
        launchApi(onError) { register.value = ApiProvider.get(URL.coreUrl).register(body) }
    }

    fun Paid(body: ActivateBody, onError: (Throwable) -> Unit) {
        launchApi(onError) { paid.value = ApiProvider.get(URL.coreUrl).paid(body) }
    }
}

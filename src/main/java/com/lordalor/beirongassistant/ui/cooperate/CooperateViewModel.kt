/*
 * Fetches the cooperation contact data and publishes the whole response, including its code and
 * msg, through cooperateModel for the activity to observe.
 */
package com.lordalor.beirongassistant.ui.cooperate

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class CooperateViewModel : BaseViewModel() {
    val cooperateModel: MutableLiveData<BaseModel<CooperateModel>> by lazy {
        MutableLiveData<BaseModel<CooperateModel>>()
    }

    fun getCooperateModel(
        onError: (Throwable) -> Unit,
    ) {
        // If getWxCodeAsync throws, cooperateModel is left unchanged.
        launchApi(onError) {
            val apiService = ApiProvider.get(URL.userUrl)
            cooperateModel.value = apiService.getWxCodeAsync()
        }
    }
}

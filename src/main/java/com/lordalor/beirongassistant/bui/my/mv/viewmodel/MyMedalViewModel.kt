/*
 * Loads the user's medal list and submits a medal wear request, both through the user endpoint
 * inside launchApi, and stores each raw BaseModel response in its own lazily created LiveData.
 * Errors thrown by the call go only to the caller's onError callback.
 */
package com.lordalor.beirongassistant.bui.my.mv.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.my.mv.body.WearSysmedalBody
import com.lordalor.beirongassistant.bui.my.mv.model.MySysmedalModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class MyMedalViewModel : BaseViewModel() {

    val weraSysmedalModel by lazy { MutableLiveData<BaseModel<String>>() }
    val mySysmedalModel by lazy { MutableLiveData<BaseModel<MySysmedalModel>>() }

    fun getmySysmedal(context: Context, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val model = service.getmySysmedal()
            // The whole response is stored unchecked, so observers must inspect its code and data
            // themselves.
            mySysmedalModel.value = model

        }
    }

    fun weraSysmedal(context: Context, body: WearSysmedalBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val model = service.weraSysmedal(body)
           weraSysmedalModel.value = model

        }
    }
}

/*
 * Cancels the account through a network call and publishes the outcome to isLogOff. logOff awaits
 * the request on the IO dispatcher, then on the main thread either sets true for code 200, or
 * toasts the server message and sets false.
 */
package com.lordalor.beirongassistant.ui.logoff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalor.beirongassistant.base.BaseApplication
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.utils.ToastUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogOffViewModel: ViewModel() {

    /**
     * Observers receive true only for code 200, and false for any other code.
     */
    val isLogOff by lazy { MutableLiveData<Boolean>() }

    fun logOff(token: String, logOffRequest: LogOffRequest, onError: (Throwable) -> Unit){
        // Exceptions from the request or await go to onError instead of isLogOff, so in that case
        // observers get no value.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            onError(throwable)
        }) {
            withContext(Dispatchers.IO){
                val apiService = ApiService("https://api.service.example/useragent/", token)
                val deferred = apiService.cancellationAccountAsync(logOffRequest)
                val model = deferred.await()

                // Publish the result on the main thread
                withContext(Dispatchers.Main){
                    if (model.code == 200){
                        isLogOff.value = true
                    } else{
                        ToastUtil.showToast(BaseApplication.getContext(),model.msg)
                        isLogOff.value = false
                    }
                }
            }
        }
    }
}

/*
 * Sends a phone-number change request off the main thread and reports the result through LiveData.
 * The request uses the caller's token, and the reply is awaited. isUpdateSuccess then becomes true
 * on code 200; otherwise it becomes false and a toast shows the server's message. Failures go to
 * onError instead.
 */
package com.lordalor.beirongassistant.ui.changephone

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

class ChangePhoneViewModel : ViewModel() {
    val isUpdateSuccess by lazy { MutableLiveData<Boolean>() }

    fun updateMobile(
        token: String,
        changePhoneRequest: ChangePhoneRequest,
        onError: (Throwable) -> Unit
    ) {
        // Exceptions thrown inside the launched coroutine, including a failed await, reach onError
        // here rather than crashing the app.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                val updateMobileAsync = ApiService.invoke("https://api.sample-service.example/useragent/", token)
                    .updateMobileAsync(changePhoneRequest)
                val updateMobileModel = updateMobileAsync.await()
                // Setting LiveData.value requires the main thread, and so does showing the toast.
                withContext(Dispatchers.Main) {
                    if (updateMobileModel.code == 200) {
                        isUpdateSuccess.value = true
                    } else {
                        isUpdateSuccess.value = false
                        ToastUtil.showToast(BaseApplication.getContext(), updateMobileModel.msg)
                    }

                }
            }
        }
    }
}

/*
 * Sends a ChangeNameRequest to the user API and publishes the outcome through isSuccess. Callers
 * observe that LiveData after calling updateUserName and pass their error handler to launchApi.
 */
package com.lordalor.beirongassistant.ui.personinfo.changename

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class ChangeNameViewModel : BaseViewModel() {

    val isSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun updateUserName(changeNameRequest: ChangeNameRequest, onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            val userService = ApiProvider.get(URL.userUrl)
            val result = userService.updateUserNameAsync(changeNameRequest)
            // Only code 200 counts as success. Any other code posts false and shows the server's
            // msg as a toast, using the application context.
            if (result.code == 200) {
                isSuccess.value = true
            } else {
                isSuccess.value = false
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }
}

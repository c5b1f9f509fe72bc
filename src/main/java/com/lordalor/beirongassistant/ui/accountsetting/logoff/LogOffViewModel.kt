/*
 * Sends the two account requests through BaseViewModel.launchApi and publishes each response to
 * its own LiveData for the screen to observe, while errors go to the caller's onError. The two
 * requests use different base URLs from URL.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

/**
 * name:          LogOffViewModel
 * description:   注销账号数据源
 */
class LogOffViewModel : BaseViewModel() {

    /**
     * Receives the whole response of the cancellation request, so the observer checks its status
     * itself.
     */
    val isLogOff: MutableLiveData<BaseModel<String>> by lazy { MutableLiveData() }
    val accountCheckModel: MutableLiveData<BaseModel<AccountCheckModel>> by lazy { MutableLiveData() }

    /**
     * 注销账号
     */
    fun logOff(logOffRequest: LogOffRequest, onError: (Throwable) -> Unit) {
        // The value is set inside launchApi's block, so observers are notified only when the
        // request returns without throwing; otherwise only onError runs.
        launchApi(
            onError = onError,
            block = {
                val apiService = ApiProvider.get(URL.userUrl)
                val model = apiService.cancellationAccountAsync(logOffRequest)
                isLogOff.value = model
            }
        )
    }

    /**
     * 账号校验
     */
    fun accountCheck(body: AccountCheckBody, onError: (Throwable) -> Unit) {
        // Its result goes to accountCheckModel.
        launchApi(
            onError = onError,
            block = {
                val apiService = ApiProvider.get(URL.serviceUrl)
                val model = apiService.accountCheckAsync(body)
                accountCheckModel.value = model
            }
        )
    }
}

/*
 * Loads one page of invite records from the user service and publishes it through LiveData.
 * getModelList passes the caller's error callback to launchApi and runs the request there.
 * Observers get each successful page on its own, so the caller must keep track of which page it
 * asked for.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class InviteRecordViewModel : BaseViewModel() {
    /**
     * Created on first access, it holds only the latest page delivered, not the accumulated list.
     */
    val modelList by lazy {
        MutableLiveData<List<InviteRecordModel.Record>>()
    }

    fun getModelList(inviteRecordRequest: InviteRecordRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val userService = ApiProvider.get(URL.userUrl)
            val result = userService.getPageDetailAsync(inviteRecordRequest)
            // Only a 200 code publishes records; any other code shows a toast and is passed to
            // onError, without notifying the observers.
            if (result.code == 200) {
                modelList.value = result.data.records
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
                onError(IllegalStateException(result.msg))
            }
        }
    }
}

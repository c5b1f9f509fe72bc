/*
 * Requests a page of freeze log from the user-URL service inside launchApi, which also receives
 * the caller's onError, and publishes the response to freezeList.
 */
package com.lordalor.beirongassistant.ui.freeze

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class FreezeViewModel : BaseViewModel() {

    val freezeList by lazy { MutableLiveData<BaseModel<FreezeModel>>() }

    fun getFreezeList(freezeRequest: FreezeRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val userService = ApiProvider.get(URL.userUrl)

            val baseModel = userService.getPageFreezeLogAsync(freezeRequest)

            // Each call replaces the whole value, so observers see only the latest page, not an
            // accumulated list.
            freezeList.value = baseModel
        }
    }
}

/*
 * Loads help centre tag data from the service and exposes the whole response through one lazily
 * created UnPeekLiveData.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.ListSysTagsModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

/**
 * Description: 帮助中心
 */
class HelpCentreViewModel: BaseViewModel() {
    val data by lazy { UnPeekLiveData<BaseModel<List<ListSysTagsModel>>>() }

    //获取帮助中心信息
    fun getSysDict(onError: ((Throwable) -> Unit)) = launchApi(onError) {
        // Each call overwrites data with the full response, including its code, so observers must
        // check the result themselves.
        data.value = ApiProvider.get(URL.getServiceUrl()).listSysTagsManage()
    }
}

/*
 * Fetches the company information auditing status from the user service and publishes it through
 * LiveData for observers; when the response code is not 200, it shows the returned message as a
 * toast instead.
 */
package com.lordalor.beirongassistant.ui.personinfo.infoprocess

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class InfoProcessViewModel : BaseViewModel() {

    val infoProcessModel: MutableLiveData<InfoProcessModel> by lazy { MutableLiveData<InfoProcessModel>() }//商家认证信息返回实体

    fun getInfoProcessModel(infoProcessRequest: InfoProcessRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val userService = ApiProvider.get(URL.userUrl)
            val dataModel =
                userService.getAsCompanyInformationAuditingStatusAsync(infoProcessRequest)
            // Only a 200 code updates the LiveData, so on failure observers keep whatever value
            // they last received.
            if (dataModel.code == 200) {
                infoProcessModel.value = dataModel.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, dataModel.msg)
            }
        }
    }
}

/*
 * Requests a payment order and the app pay configuration from the user API and publishes the
 * results through LiveData. alipay first stores the whole response in payModel, whether or not it
 * succeeded. It then sets alipayModel only when the code is 200, and otherwise shows the server
 * message as a toast. getAppPayConfig applies the same 200 check to appPayConfigModel. Both
 * methods pass onError to launchApi for failures there.
 */
package com.lordalor.beirongassistant.ui.pay

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class AlipayViewModel : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access.
     */
    val alipayModel: MutableLiveData<AlipayModel> by lazy {
        MutableLiveData()
    }

    val payModel: MutableLiveData<BaseModel<AlipayModel>> by lazy {
        MutableLiveData()
    }

    val appPayConfigModel: MutableLiveData<AppPayConfigModel> by lazy {
        MutableLiveData()
    }

    fun alipay(alipayRequest: AlipayRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val response = ApiProvider.get(URL.userUrl).alipayAsync(alipayRequest)
            // Set before the code check, so payModel observers also see failed responses with
            // their msg.
            payModel.value = response
            if (response.code == 200) {
                alipayModel.value = response.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, response.msg)
            }
        }
    }

    // 获取APP支付配置
    fun getAppPayConfig(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val response = ApiProvider.get(URL.userUrl).getAppPayConfigAsync()
            if (response.code == 200) {
                appPayConfigModel.value = response.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, response.msg)
            }
        }
    }

}

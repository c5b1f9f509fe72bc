/*
 * Sends four kinds of request to the user service and publishes each reply on its own
 * UnPeekLiveData holder for the screen to observe. Each public method passes the caller's onError
 * to launchApi from BaseViewModel, gets an ApiService for URL.userUrl from ApiProvider, awaits the
 * reply and assigns it to the matching holder. The calls share no state beyond these holders and
 * need no set order.
 */
package com.lordalor.beirongassistant.ui.becomesuperagent

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

class BecomeSuperAgentViewModel : BaseViewModel(){
    /**
     * 系统字典信息
     */
    val data: UnPeekLiveData<BaseModel<String>> by lazy {
        // Built on first access, whether by an observer or by the first reply.
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 设置超级合伙人价格结果
     */
    val setSuperAgentPriceModel: UnPeekLiveData<BaseModel<SetSuperAgentPriceModel>> by lazy {
        UnPeekLiveData<BaseModel<SetSuperAgentPriceModel>>()
    }

    /**
     * 渠道经理图标信息
     */
    val channelCode: UnPeekLiveData<BaseModel<String>> by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 是否成为超级合伙人
     */
    val isBecomeSuperAgent: UnPeekLiveData<BaseModel<String>> by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }
    /**
     * 获取系统字典信息
     */
    fun getSysDict(systemDictRequest: SystemDictRequest,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val api: ApiService = ApiProvider.get(URL.userUrl)
            val baseModel = api.getSysDiceAsync(systemDictRequest)
            // Assigning value rather than posting it means LiveData requires this block to run on
            // the main thread.
            data.value = baseModel
        }
    }

    /**
     * 设置超级合伙人价格
     */
    fun setSuperAgentPrice(setSuperAgentPriceRequest: SetSuperAgentPriceRequest,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val api: ApiService = ApiProvider.get(URL.userUrl)
            val baseModel = api.setFixedDividendMoneyAsync(setSuperAgentPriceRequest)
            setSuperAgentPriceModel.value = baseModel
        }
    }

    /**
     * 获取渠道经理图标
     */
    fun getChannelManagerIcon(setSuperAgentPriceRequest: SetSuperAgentPriceRequest,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val api: ApiService = ApiProvider.get(URL.userUrl)
            // This call reuses the price-setting request type as its body.
            val baseModel = api.getChannelManagerIconAsync(setSuperAgentPriceRequest)
            channelCode.value = baseModel
        }
    }
    /**
     * 获取成为超级合伙人
     */
    fun getBecomeSuperAgent(becomeSuperAgentRequest: BecomeSuperAgentRequest,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val api: ApiService = ApiProvider.get(URL.userUrl)
            // Becoming a super agent goes through the withdrawal-payment endpoint; its reply lands
            // on isBecomeSuperAgent.
            val baseModel = api.getWithdrawalAmountPayAsync(becomeSuperAgentRequest)
            isBecomeSuperAgent.value = baseModel
        }
    }
}

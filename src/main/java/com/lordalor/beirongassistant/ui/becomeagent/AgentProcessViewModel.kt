/*
 * Fetches an agent process record from the user-service API and publishes the wrapped response
 * through LiveData, so observers get each new result.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

class AgentProcessViewModel : BaseViewModel() {
    /**
     * Created on first access and holds only the latest response.
     */
    val agentProcessModel: MutableLiveData<BaseModel<AgentProcessModel>> by lazy {
        MutableLiveData<BaseModel<AgentProcessModel>>()
    }

    fun getAgentProcess(agentProcessRequest: AgentProcessRequest, onError: (error: Throwable) -> Unit) {
        launchApi(onError) {
            // The service is looked up again on each call, not kept in the view model.
            val mApi: ApiService = ApiProvider.get(URL.userUrl)
            // Setting value directly, not postValue, requires this block to run on the main
            // thread; if the request throws, this assignment is skipped and the previous value
            // stays.
            agentProcessModel.value =
                    mApi.getViewCompanyAsync(agentProcessRequest)
        }
    }
}

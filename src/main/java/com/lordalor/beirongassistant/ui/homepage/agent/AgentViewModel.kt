/*
 * Fetches agent home-page data from the user and core services and hands each result either to an
 * observable field or to a caller's callback. Every request runs inside launchApi together with
 * the caller's onError handler. The chart, notice and image requests publish their BaseModel to
 * LiveData fields for the screen to observe. The company-cancellation and force-push checks pass
 * their result straight to a lambda instead.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi
import com.lordalor.beirongassistant.ui.reportpush.ForcePushRequest
import com.lordalor.beirongassistant.utils.SpUtils

class AgentViewModel  : BaseViewModel() {
    //公告
    val arrayNotices: UnPeekLiveData<BaseModel<Array<String>>> by lazy { UnPeekLiveData() }
    //月度绩效
    val lineChartData: MutableLiveData<BaseModel<List<AgentChartModel>>> by lazy { MutableLiveData() }
    //邀请伙伴业绩
    val barChartData: MutableLiveData<BaseModel<List<AgentChartModel>>> by lazy { MutableLiveData() }
    // 自定义图表数据
    val customChartData: MutableLiveData<BaseModel<List<AgentChartModel>>> by lazy { MutableLiveData() }
    val img: MutableLiveData<BaseModel<String>> by lazy { MutableLiveData() }

    fun getCustomChartData(
        agentChartRequest: CustomChartRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val data = ApiProvider.get(URL.userUrl)
                .getCustomChartData(agentChartRequest)
            // postValue hands the value to the main thread for later delivery, unlike the other
            // fetches, which assign their fields directly.
            customChartData.postValue(data)
        }
    }

    fun getNoticeArray(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val data = ApiProvider.get(URL.userUrl)
                .getCarouselCompanyAsync()
            // The notices go to an UnPeekLiveData rather than a MutableLiveData, the only field
            // here of that kind.
            arrayNotices.setValue(data)
        }
    }
    
    fun getLineChartData(
        agentChartRequest: AgentChartRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val data = ApiProvider.get(URL.userUrl)
                .getMonthPerformanceAsync(agentChartRequest)
            lineChartData.value = data
        }
    }

    fun getBarChartData(
        agentChartRequest: AgentChartRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val data = ApiProvider.get(URL.userUrl)
                .getInvitePartnersPerformanceAsync(agentChartRequest)
            barChartData.value = data
        }
    }

    fun getAgentBack(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val data = ApiProvider.get(URL.userUrl)
                .getAgentBackAsync()
            img.value = data
        }
    }

    /**
     * 检查公司是否已注销
     */
    fun checkCompanyCancelledTime(
        onResult: (BaseModel<CheckCompanyCancelledTimeModel?>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // Unlike the other requests, this one builds its service from RetrofitFactory instead
            // of ApiProvider.
            val data = RetrofitFactory
                .getRetrofit(URL.userUrl)
                .create(UserAgentAccountApi::class.java)
                .checkCompanyCancelledTimeAsync()
            // The result is not kept in any field, so only this callback ever sees it.
            onResult(data)
        }
    }

    fun getForcePush(request: (BaseModel<Boolean>) -> Unit, onError: (Throwable) -> Unit) {
        // The user id is read from preferences once, before the request launches, so the id sent
        // is whatever was stored at call time.
        val userId = SpUtils.getString(BaseContext.appContext, "userId", "")
        launchApi(onError) {
            // This is the only request here that goes to the core service rather than the user
            // service.
            val data = ApiProvider.get(URL.coreUrl)
                .getForcePushAsync(ForcePushRequest(userId))
            request(data)
        }
    }
}

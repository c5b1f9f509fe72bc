/*
 * Wraps five report-push requests to ApiService. Each method gets a service from ApiProvider for a
 * base URL, awaits the call inside launchApi and passes the caller's onError to it. Four methods
 * post the returned BaseModel to their own LiveData for observers; the staff lookup instead hands
 * the result straight to a callback.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

class EffectiveLinkViewModel : BaseViewModel() {
    /**
     * Each holder is created lazily on first access, so observers and requests share one instance.
     * It keeps only the latest response, so two quick calls leave just the later result.
     */
    val effectiveLinkModel by lazy { MutableLiveData<BaseModel<EffectiveLinkModel>>() }
    val isStopSuccess by lazy { MutableLiveData<BaseModel<String>>() }
    val isHasUnfinished by lazy { MutableLiveData<BaseModel<Boolean>>() }
    val batchDeleteModel by lazy { MutableLiveData<BaseModel<String>>() }


    /**
     * 获取有效链接
     */
    fun getEffectiveLink(
        effectiveLinkRequest: EffectiveLinkRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val bodyService: ApiService = ApiProvider.get(URL.serviceUrl)
            val response = bodyService.getEffectiveLinkAsync(effectiveLinkRequest)
            // This uses setValue, so this block must run on the main thread; LiveData throws when
            // setValue is called from another thread.
            effectiveLinkModel.value = response
        }
    }


    /**
     * 终止
     */
    fun stopGenerate(
        stopGenerateRequest: StopGenerateRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val bodyService: ApiService = ApiProvider.get(URL.serviceUrl)
            val response = bodyService.stopGenerateAsync(stopGenerateRequest)
            isStopSuccess.value = response
        }
    }

    /**
     *  是否有未完成的生成单
     */
    fun getHasUnfinishedOrder(
        hasUnfinishedOrderRequest: HasUnfinishedOrderRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // Unlike the other calls here, this one goes to URL.coreUrl rather than
            // URL.serviceUrl.
            val bodyService: ApiService = ApiProvider.get(URL.coreUrl)
            val response = bodyService.getHasUnfinishedOrderAsync(hasUnfinishedOrderRequest)
            // Observers get the raw BaseModel and must read the Boolean out of it themselves.
            isHasUnfinished.value = response
        }
    }

    /**
     * 批量删除
     */
    fun batchDelete(
        string: ArrayList<String>,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val bodyService: ApiService = ApiProvider.get(URL.serviceUrl)
            // The id list is passed to the service unchanged; an empty list is not checked here.
            val response = bodyService.batchDeleteAsync(string)
            batchDeleteModel.value = response
        }
    }

    /**
     * 获取员工
     */
    fun getSpecifiedUsers(
        id: String,
        request: (BaseModel<ArrayList<SpecifiedUsersModel>>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The body is built before launchApi, outside the coroutine block.
        val body = SpecifiedUsersBody(id)
        launchApi(onError) {
            val bodyService: ApiService = ApiProvider.get(URL.serviceUrl)
            val response = bodyService.getSpecifiedUsersAsync(body)
            // No LiveData is set here: the result goes only to this call's callback, so each
            // caller gets its own response.
            request(response)
        }
    }

}

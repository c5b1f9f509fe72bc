/*
 * Sends report, mandate and promotion-link requests to the backend and hands each response either
 * to a LiveData field or to a callback the caller passes in. Every method runs its call inside
 * launchApi together with the caller's onError. Each one builds a request body where the endpoint
 * needs it and gets a service for one of three base URLs: coreUrl for reports and mandates,
 * serviceUrl for link management and viewers, and reportServerUrl for creating promotion links. No
 * method reads state set by another, so they can be called in any order.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.PromotionLinkRequest
import com.lordalor.beirongassistant.bui.home.mv.body.RegenerateUrlBody
import com.lordalor.beirongassistant.bui.home.mv.body.ReportBody
import com.lordalor.beirongassistant.bui.home.mv.body.SubmitMandateBody
import com.lordalor.beirongassistant.bui.home.mv.model.PromoUrlDetailModel
import com.lordalor.beirongassistant.bui.home.mv.model.PromotionLink
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.ReportServerApi
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.SpecifiedUsersBody
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.SpecifiedUsersModel

class ReportViewModel : BaseViewModel(){
    /**
     * Created on first access, and holds the latest list returned by getReport.
     */
    val unReport by lazy { MutableLiveData<BaseModel<List<WangnaReportModel>>>() }
    /**
     * Both submitMandate and submitMandates write here, so an observer cannot tell which of the
     * two produced the latest value.
     */
    val mandateSucceed = MutableLiveData<BaseModel<String>>()
    val promoUrlDetail = MutableLiveData<BaseModel<PromoUrlDetailModel>>()
    /**
     * 获取待签署的文件
     */
    fun getReport(context: Context, isAuthorize: Int, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val apiService = ApiProvider.get(URL.coreUrl)
            val body  = ReportBody(isAuthorize)
            val value = apiService.getReport(body)
            // Assigning value goes through LiveData's setValue, which has to run on the main
            // thread. The same holds for the other LiveData assignments below.
            unReport.value = value
        }
    }
    /**
     *发送认证加参
     */
    fun submitMandate(context: Context, id: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val body  = SubmitMandateBody()
            // Only the single id is set and ids stays untouched. submitMandates does the reverse
            // against the same endpoint.
            body.id = id
            val apiService = ApiProvider.get(URL.coreUrl)
            val value = apiService.submitMandate(body)
            mandateSucceed.value = value
        }
    }
    /**
     *多个组 发送认证加参
     */
    fun submitMandates(ids: ArrayList<String>,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val body  = SubmitMandateBody()
            body.ids = ids
            val apiService = ApiProvider.get(URL.coreUrl)
            val value = apiService.submitMandate(body)
            mandateSucceed.value = value
        }
    }

    /**
     * 重新生成短链接(生成 失效 按钮)
     */
    fun regenerateUrl(id: String, request: (BaseModel<String>) -> Unit, onError: (Throwable) -> Unit) {
        val body  = RegenerateUrlBody()
        body.id = id
        launchApi(onError){
            val value = ApiProvider.get(URL.serviceUrl).regenerateUrl(body)
            // The response goes only to the request callback, not to any LiveData field, so other
            // observers never see it.
            request(value)
        }
    }
    /**
     * 使失效 按钮
     */
    fun unRegenerateUrl(id: String, request: (BaseModel<String>) -> Unit, onError: (Throwable) -> Unit) {
        launchApi(onError){
            // Unlike regenerateUrl, the id is passed bare rather than wrapped in a body.
            val value = ApiProvider.get(URL.serviceUrl).unRegenerateUrl(id)
            request(value)
        }
    }
    /**
     * 获取推广链接详情
     */
    fun getPromoUrlDetail(id: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val apiService = ApiProvider.get(URL.serviceUrl)
            val value = apiService.getPromoUrlDetail(id)
            promoUrlDetail.value = value
        }
    }
    /**
     * 获取查看申请报告的用户
     */
    fun getSpecifiedUsers(id: String, request: (BaseModel<ArrayList<SpecifiedUsersModel>>) -> Unit, onError: (Throwable) -> Unit) {
        val body  = SpecifiedUsersBody(id)
        launchApi(onError){
            val value = ApiProvider.get(URL.serviceUrl).getSpecifiedUsersAsync(body)
            request(value)
        }
    }

    /**
     * 创建报告推广链接
     */
    fun createPromotionLink(reportTemplateId: Int,onResult: (BaseModel<PromotionLink>) -> Unit, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // This builds a fresh service from RetrofitFactory on each call instead of going
            // through ApiProvider as the other methods do.
            val apiService = RetrofitFactory.getRetrofit(URL.reportServerUrl).create(ReportServerApi::class.java)
            val result = apiService.createReportPromotionLink(
                PromotionLinkRequest(reportTemplateId)
            )
            onResult(result)
        }
    }
}

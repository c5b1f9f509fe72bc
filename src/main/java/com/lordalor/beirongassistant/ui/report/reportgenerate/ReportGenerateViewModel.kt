/*
 * Wraps three core API calls in launchApi, which passes any failure to the caller's onError.
 * receipt publishes its response through the reportGenerate LiveData, so observers get it.
 * shareAuth and groupByReport hand their response straight to the caller's request callback
 * instead. Each call gets its service from ApiProvider.get before making the request.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.GroupByReportBody
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class ReportGenerateViewModel : BaseViewModel() {

    /**
     * Created on first access. This single instance holds only the latest receipt response for the
     * ViewModel's lifetime, so each later call overwrites the earlier value.
     */
    val reportGenerate by lazy {
        MutableLiveData<BaseModel<ReportGenerateModel>>()
    }

    /**
     * 小票报告生成
     */
    fun receipt(
        reportGenerateRequest: ReportGenerateRequest,
        onError: (Throwable) -> (Unit)
    ) {
        launchApi(
            onError = onError,
        ) {
            val model =
                ApiProvider.get(URL.coreUrl).receiptAsync(reportGenerateRequest)
            reportGenerate.value = model

        }
    }

    /**
     * 报告分享授权
     */
    fun shareAuth(
        orderId: String,
        request: (BaseModel<ShareAuthModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        launchApi(
            onError = onError
        ) {
            val body = ShareAuthBody()
            body.identifier = orderId
            // shareAuth and groupByReport go to URL.coreUrl like receipt.
            val model = ApiProvider.get(URL.coreUrl).shareAuthAsync(body)
            // The callback gets the whole BaseModel, so the caller must check its status.
            request.invoke(model)
        }
    }

    /**
     * 分组报告查询
     */
    fun groupByReport(
        body: GroupByReportBody,
        request: (BaseModel<ArrayList<GroupByReportModel>>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        launchApi(
            onError = onError
        ) {
            val model = ApiProvider.get(URL.coreUrl).groupByReportAsync(body)
            request.invoke(model)
        }
    }
}

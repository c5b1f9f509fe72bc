/*
 * Holds the LiveData that the report list, deletion and in-progress screens observe, together with
 * the calls that fill it. Every public method runs its request inside launchApi with the caller's
 * onError, against one of two back ends: ApiProvider at URL.coreUrl, or a Retrofit ReportServerApi
 * at URL.reportServerUrl. Report-server page responses are rewrapped into BaseModel with null data
 * replaced by an empty page, so observers of myReportList and unfinishedReportList get a page
 * object. User and promoter variants write into the same LiveData, so an observer sees whichever
 * result was assigned last.
 */
package com.lordalor.beirongassistant.ui.report

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.ReportServerApi
import com.lordalor.beirongassistant.ui.report.mv.body.MyReportPageRequest
import com.lordalor.beirongassistant.ui.report.mv.body.PageRequest
import com.lordalor.beirongassistant.ui.report.mv.body.PromoterMyReportPageRequest
import com.lordalor.beirongassistant.ui.report.mv.model.MyReportPage
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportPage
import com.lordalor.beirongassistant.ui.report.reportdelete.ReportDeleteRequest
import retrofit2.create

/**
 * Page built with the arguments 1, 0, 0, 0, used when the server returns no data.
 */
private fun emptyMyReportPage(): MyReportPage = MyReportPage(1, 0, 0, 0)

private fun emptyUnfinishedReportPage(): UnfinishedReportPage = UnfinishedReportPage(1, 0, 0, 0)

class ReportViewModel : BaseViewModel() {

    // Each LiveData is created lazily on first access, so observers and setters share one instance
    // per view model.
    val myReportList:      MutableLiveData<BaseModel<MyReportPage>>                by lazy { MutableLiveData() }
    val unfinishedReportList:  MutableLiveData<BaseModel<UnfinishedReportPage>>   by lazy { MutableLiveData() }
    //经销商 进行中
    val dealerUnfinishedReportList: MutableLiveData<BaseModel<ReportModel>>       by lazy { MutableLiveData() }
    //删除
    val isReportDelete:      MutableLiveData<BaseModel<Boolean>>                   by lazy { MutableLiveData() }
    // A property and a function may share the name listMyProcessingOrder in Kotlin, and the
    // function below assigns this property.
    val listMyProcessingOrder:      MutableLiveData<BaseModel<List<String>>>       by lazy { MutableLiveData() }

    // 请求我的报告列表，返回结果未使用
    fun getMyReportList(reportRequest: ReportRequest, onError: ((Throwable) -> Unit)) = launchApi(onError) { ApiProvider.get(URL.coreUrl).getMyReportListAsync(reportRequest) }

    /**
     * 查询用户已完成的报告（分页）
     */
    fun getQueryUserMyReportPage(page: Int, size: Int, keyword: String?, onError: ((Throwable) -> Unit)) = launchApi(onError){
        // A ReportServerApi proxy is created from RetrofitFactory.getRetrofit on every call.
        val dataViewModel = RetrofitFactory.getRetrofit(URL.reportServerUrl).create<ReportServerApi>()
        // code and msg pass through unchanged, so observers must check code themselves; only a
        // null data is replaced.
        dataViewModel.pageQueryUserMyReports(MyReportPageRequest(page, size, keyword)).also { response ->
            myReportList.value = BaseModel(response.code, response.data ?: emptyMyReportPage(), response.msg)
        }
    }

    /**
     * 推广员查询自己的报告
     */
    fun getPromoterMyReportPage(page: Int, size: Int, keyword: String?, templateId: Int?, onError: ((Throwable) -> Unit)) = launchApi(onError){
        val dataViewModel = RetrofitFactory.getRetrofit(URL.reportServerUrl).create<ReportServerApi>()
        dataViewModel.pagePromoterMyReports(PromoterMyReportPageRequest(page, size, keyword, templateId)).also { response ->
            myReportList.value = BaseModel(response.code, response.data ?: emptyMyReportPage(), response.msg)
        }
    }

    // Stores the core API result exactly as returned, without the empty-page substitution used for
    // report-server pages.
    fun listMyProcessingOrder(onError: ((Throwable) -> Unit)) = launchApi(onError) { listMyProcessingOrder.value = ApiProvider.get(URL.coreUrl).getlistMyProcessingOrder() }

    /**
     * 查询用户未完成的报告（分页）
     */
    fun getQueryUserUnfinishedReportPage(page: Int, size: Int, onError: ((Throwable) -> Unit)) = launchApi(onError){
        val dataViewModel = RetrofitFactory.getRetrofit(URL.reportServerUrl).create<ReportServerApi>()
        // PageRequest carries only page and size, so no keyword filter applies here.
        dataViewModel.pageQueryUserUnfinishedReports(PageRequest(page, size)).also { response ->
            unfinishedReportList.value = BaseModel(response.code, response.data ?: emptyUnfinishedReportPage(), response.msg)
        }
    }

    /**
     * 推广员查询自己未完成的报告
     */
    fun UnfinishedReportList(page: Int, size: Int, onError: ((Throwable) -> Unit)) = launchApi(onError){
        val dataViewModel = RetrofitFactory.getRetrofit(URL.reportServerUrl).create<ReportServerApi>()
        // This promoter list writes into unfinishedReportList too, the same target as the user
        // list above.
        dataViewModel.pagePromoterUnfinishedReports(PageRequest(page, size)).also { response ->
            unfinishedReportList.value = BaseModel(response.code, response.data ?: emptyUnfinishedReportPage(), response.msg)
        }
    }

    //经销商 进行中
    fun getUnfinishedReportList(reportRequest: ReportRequest, onError: ((Throwable) -> Unit)) = launchApi(onError) { dealerUnfinishedReportList.value = ApiProvider.get(URL.coreUrl).getUnfinishedReportAsync(reportRequest) }

    /**
     * 查询用户删除一条报告
     */
    fun deleteQueryUserReport(reportId: String, onError: ((Throwable) -> Unit)) = launchApi(onError){
        val dataViewModel = RetrofitFactory.getRetrofit(URL.reportServerUrl).create<ReportServerApi>()
        // The Boolean is derived from the status code: code 200 gives true, and any other code,
        // for example 500, gives false along with the server's msg.
        dataViewModel.deleteQueryUserReport(reportId).also { response ->
            isReportDelete.value = BaseModel(response.code, response.code == 200, response.msg)
        }
    }

    /**
     * 推广员删除一条报告
     */
    fun deletePromoterReport(reportId: String, onError: ((Throwable) -> Unit)) = launchApi(onError){
        val dataViewModel = RetrofitFactory.getRetrofit(URL.reportServerUrl).create<ReportServerApi>()
        // Shares isReportDelete with the user delete and with reportDelete, so one observer
        // handles all three.
        dataViewModel.deletePromoterReport(reportId).also { response ->
            isReportDelete.value = BaseModel(response.code, response.code == 200, response.msg)
        }
    }

    //删除报告
    fun reportDelete(reportDeleteRequest: ReportDeleteRequest, onError: ((Throwable) -> Unit)) = launchApi(onError) { isReportDelete.value = ApiProvider.get(URL.coreUrl).updateExpireAsync(reportDeleteRequest) }

}

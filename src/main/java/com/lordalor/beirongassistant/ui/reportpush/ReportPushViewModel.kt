/*
 * Fetches report templates, report prices, recommendation status, dealer generation results and
 * default configuration from the core API, and exposes each result through its own LiveData. Each
 * public method runs one request inside launchApi and hands the caller's onError to it. Most
 * methods check for code 200: on success they write the data to the matching LiveData, and
 * otherwise they show the server message as a toast. The methods share no state apart from the
 * LiveData they write, so screens observe the fields and may call the methods in any order.
 */
package com.lordalor.beirongassistant.ui.reportpush

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.DefaultConfigModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.reportpush.setreportprice.SetReportPriceRequest
import com.lordalor.beirongassistant.utils.ToastUtil

class ReportPushViewModel : BaseViewModel() {
    /**
     * Each field is created lazily, on first read by either an observer or the request that writes
     * to it.
     */
    val modelList: MutableLiveData<List<ReportPushModel>> by lazy { MutableLiveData<List<ReportPushModel>>() }
    val isUpdateSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val reportPriceModel: MutableLiveData<ReportPriceModel> by lazy { MutableLiveData<ReportPriceModel>() }
    val recommendReportPriceModel: MutableLiveData<ReportPriceModel> by lazy { MutableLiveData<ReportPriceModel>() }
    val isRecommendSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isGenerateSuccess: MutableLiveData<BaseModel<DealerGenerateModel>> by lazy { MutableLiveData<BaseModel<DealerGenerateModel>>() }
    val defaultConfigModel: MutableLiveData<BaseModel<DefaultConfigModel>> by lazy { MutableLiveData<BaseModel<DefaultConfigModel>>() }


    /**
     * Posts the template list only on success; on any other code the LiveData keeps its previous
     * value, so observers see no change.
     */
    fun getModelList(onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            val result = ApiProvider.get(URL.getCoreUrl()).getListTemplateAsync()
            if (result.code == 200) {
                modelList.value = result.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }

    /**
     * Unlike the getters, this posts false on failure too, so an observer can tell a rejected
     * update from one that has not replied yet.
     */
    fun updatePrice(setReportPriceRequest: SetReportPriceRequest, onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            val result = ApiProvider.get(URL.getCoreUrl()).updateGrantTemplateSalePriceAsync(setReportPriceRequest)
            if (result.code == 200) {
                isUpdateSuccess.value = true
            } else {
                isUpdateSuccess.value = false
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }

    fun getPrice(reportPriceRequest: ReportPriceRequest, onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            val result = ApiProvider.get(URL.getCoreUrl()).getPriceAsync(reportPriceRequest)
            if (result.code == 200) {
                reportPriceModel.value = result.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }

    /**
     * Calls the same endpoint as getPrice but writes to a separate LiveData, so a screen can hold
     * the regular and recommended prices at the same time.
     */
    fun getRecommendPrice(reportPriceRequest: ReportPriceRequest, onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            val result = ApiProvider.get(URL.getCoreUrl()).getPriceAsync(reportPriceRequest)
            if (result.code == 200) {
                recommendReportPriceModel.value = result.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }

    /**
     * isRecommendSuccess receives the server's boolean data, not whether the call worked; a failed
     * call posts nothing.
     */
    fun getRecommend(recommendRequest: ReportRecommendRequest, onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            val result = ApiProvider.get(URL.getCoreUrl()).getRecommendAsync(recommendRequest)
            if (result.code == 200) {
                isRecommendSuccess.value = result.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }

    fun generate(body: DealerGenerateBody, onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            // The whole response is posted without checking its code, so observers must check it
            // themselves.
            isGenerateSuccess.value = ApiProvider.get(URL.getCoreUrl()).generateAsync(body)
        }
    }


    /**
     * Posts the whole response with its code unchecked, so observers must check the code.
     */
    fun getDefaultConfig(onError: ((Throwable) -> Unit)) {
        launchApi(onError) {
            defaultConfigModel.value = ApiProvider.get(URL.getCoreUrl()).getDefaultConfigAsync()
        }
    }

}

/*
 * Keeps the latest responses of two service calls in observable LiveData fields: one fetches a
 * complaint's detail by id, the other posts an agency-processing request. Both build the API
 * client from URL.serviceUrl inside launchApi, which also gets the caller's error callback.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyProcessRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrderDetailVo
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

/**
 * 投诉处理详情页：拉取详情 + 提交代理处理。
 */
class ComplaintHandleDetailViewModel : BaseViewModel() {

    /**
     * Created lazily on first access; each completed load overwrites it, so observers see only the
     * newest detail.
     */
    val complaintDetailModel: MutableLiveData<BaseModel<ComplaintOrderDetailVo>> by lazy { MutableLiveData() }
    val agencyProcessResult: MutableLiveData<BaseModel<Any>> by lazy { MutableLiveData() }

    fun loadComplaintDetail(context: Context, complaintId: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val api = ApiProvider.get(URL.serviceUrl)
            // Setting value is allowed only on the main thread, so this expects launchApi to run
            // the block there.
            complaintDetailModel.value = api.complaintOrdersDetailAsync(complaintId)
        }
    }

    fun submitAgencyProcess(body: ComplaintAgencyProcessRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val api = ApiProvider.get(URL.serviceUrl)
            // If the call throws, nothing is assigned and the previous result stays.
            agencyProcessResult.value = api.complaintAgencyProcessAsync(body)
        }
    }

    companion object {
        const val AGENCY_STATUS_IN_PROGRESS = 2

        /** 处理方式：1 自行处理 2 平台代理处理 3 同意退款 */
        const val METHOD_SELF = 1
        const val METHOD_PLATFORM = 2
        const val METHOD_AGREE_REFUND = 3

        /** 平台退款状态：0 平台已同意 */
        const val REFUND_PLATFORM_AGREED = 0
    }
}

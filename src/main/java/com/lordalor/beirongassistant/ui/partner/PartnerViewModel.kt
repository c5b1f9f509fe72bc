/*
 * Fetches partner and promoter statistics from the user service and exposes each kind of response
 * through its own lazily created LiveData. Each public method follows the same path. It builds or
 * takes a request, runs the API call inside launchApi with the caller's onError callback, and
 * publishes the result for observers. The methods can be called in any order. The one shared state
 * is partnerModelList, which two methods write to.
 */
package com.lordalor.beirongassistant.ui.partner

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatRequest
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageRequest
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageResult
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailStatusNumVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatVo
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class PartnerViewModel : BaseViewModel() {

    /**
     * Both getPartner and getMyPartner write here, so the list holds whichever of those calls
     * finished last, and observers cannot tell which request produced it.
     */
    val partnerModelList by lazy {
        MutableLiveData<BaseModel<PartnerModel>>()
    }

    val partnerDetailModel by lazy {
        MutableLiveData<PartnerDetailModel>()
    }

    val statStatusModel by lazy {
        MutableLiveData<BaseModel<ArrayList<StatStatusModel>>>()
    }

    val promoterStatDetailResult by lazy { MutableLiveData<BaseModel<MyPromoterStatDetailVo>>() }

    val promoterStatDetailPageResult by lazy { MutableLiveData<BaseModel<MyPromoterStatDetailPageResult>>() }

    val promoterStatDetailStatusNumResult by lazy { MutableLiveData<BaseModel<MyPromoterStatDetailStatusNumVo>>() }

    val pcIncomeStatResult by lazy { MutableLiveData<BaseModel<PcIncomeStatVo>>() }

    val pcIncomeStatByTimeResult by lazy { MutableLiveData<BaseModel<PcIncomeStatByTimeVo>>() }


    /**
     * The response is posted whole, whatever its code, so observers must check success themselves.
     */
    fun loadPromoterStatDetail(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            promoterStatDetailResult.postValue(ApiProvider.get(URL.userUrl).myPromoterStatDetail())
        }
    }

    fun loadPromoterStatDetailPage(body: MyPromoterStatDetailPageRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            promoterStatDetailPageResult.postValue(ApiProvider.get(URL.userUrl).myPromoterStatDetailPage(body))
        }
    }

    fun loadPromoterStatDetailStatusNum(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            promoterStatDetailStatusNumResult.postValue(ApiProvider.get(URL.userUrl).myPromoterStatDetailStatusNum())
        }
    }


    /**
     * Unlike the load methods, this assigns value directly rather than calling postValue, and
     * LiveData allows direct assignment only on the main thread.
     */
    fun getStatStatus(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mailListModel = ApiProvider.get(URL.userUrl).getStatStatusAsync()
            statStatusModel.value = mailListModel
        }
    }

    fun getPartner(partnerRequest: PartnerRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mailListModel = ApiProvider.get(URL.userUrl).getPartnerAsync(partnerRequest)
            partnerModelList.value = mailListModel
        }
    }

    fun getMyPartner(partnerRequest: PartnerRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mailListModel = ApiProvider.get(URL.userUrl).getMyPartnerAsync(partnerRequest)
            partnerModelList.value = mailListModel
        }

    }

    /**
     * Only code 200 updates partnerDetailModel, and it stores the unwrapped data. Any other code
     * shows msg as a toast and leaves the previous detail in place.
     */
    fun getPartnerDetail(partnerDetailRequest: PartnerDetailRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mailListModel = ApiProvider.get(URL.userUrl).getPartnerDetailAsync(partnerDetailRequest)
            if (mailListModel.code == 200) {
                partnerDetailModel.value = mailListModel.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, mailListModel.msg)
            }

        }
    }

    /**
     * Only userId is set, so the other DealReportStatRequest fields keep their defaults.
     */
    fun loadPcIncomeStat(userId: String, onError: (Throwable) -> Unit) {
        val request = DealReportStatRequest(
            userId = userId
        )
        launchApi(onError) {
            // A null response is skipped, so observers keep the last value instead of receiving
            // null.
            ApiProvider.get(URL.userUrl).pcIncomeStat(request)?.let {
                pcIncomeStatResult.postValue(it)
            }
        }
    }

    /**
     * start and end are day strings padded to the first and last second of the day, so both days
     * are included whole. For example, start and end both "D" query from "D 00:00:00" to "D
     * 23:59:59".
     */
    fun loadPcIncomeStatByTime(userId: String, start: String, end: String, onError: (Throwable) -> Unit) {
        val request = DealReportStatRequest(
            startTime = "$start 00:00:00",
            endTime = "$end 23:59:59",
            userId = userId
        )
        launchApi(onError) {
            // As in loadPcIncomeStat, a null response posts nothing and the previous value stays.
            ApiProvider.get(URL.userUrl).pcIncomeStatByTime(request)?.let {
                pcIncomeStatByTimeResult.postValue(it)
            }
        }
    }

}

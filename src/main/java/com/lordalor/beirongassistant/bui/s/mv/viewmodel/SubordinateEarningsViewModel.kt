/*
 * Fetches subordinate earnings, their details, distribution types, and wealth-detail types and
 * lists from the service, and exposes each result through its own LiveData field. Each public
 * method hands its request body and an error callback to launchApi. Inside the launched block it
 * gets an API client from ApiProvider for URL.serviceUrl and stores the returned BaseModel in the
 * matching field. Observers of a field see only the newest response. The calls share no other
 * state, so they may be made in any order.
 */
package com.lordalor.beirongassistant.bui.s.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.s.mv.body.FindDistributionTypeBody
import com.lordalor.beirongassistant.bui.s.mv.body.SubordinateEarningsBody
import com.lordalor.beirongassistant.bui.s.mv.model.FindDistributionTypeModel
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsDetailsModel
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.ui.income.IncomeDetailModel
import com.lordalor.beirongassistant.ui.income.IncomeDetailRequest
import com.lordalor.beirongassistant.ui.income.IncomeTypeModel
import com.lordalor.beirongassistant.network.URL

class SubordinateEarningsViewModel : BaseViewModel() {

    /**
     * Each holder is created lazily on first access, so an observer and the setter share one
     * instance.
     */
    val subordinateEarningsModel: MutableLiveData<BaseModel<SubordinateEarningsModel>> by lazy { MutableLiveData() }
    val detailsModel: MutableLiveData<BaseModel<SubordinateEarningsDetailsModel>> by lazy { MutableLiveData() }
    val findDistributionTypeModel: MutableLiveData<BaseModel<ArrayList<FindDistributionTypeModel>>> by lazy { MutableLiveData() }

    val wealthDetailsTypeModel: MutableLiveData<BaseModel<ArrayList<IncomeTypeModel>>> by lazy { MutableLiveData() }
    val wealthDetailsListModel: MutableLiveData<BaseModel<IncomeDetailModel>> by lazy { MutableLiveData() }


    fun getSubordinateEarningsModel(
        body: SubordinateEarningsBody,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // A client is looked up anew on every request rather than kept in a field.
            val mvSigner = ApiProvider.get(URL.serviceUrl)
            val mvModel = mvSigner.getSubordinateEarnings(body)
            // LiveData allows setting value only on the main thread, so this block must run there.
            subordinateEarningsModel.value = mvModel
        }
    }

    fun getDetails(
        body: SubordinateEarningsBody,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val mvSigner = ApiProvider.get(URL.serviceUrl)
            val mvModel = mvSigner.getSubordinateEarningsDetails(body)
            detailsModel.value = mvModel
        }
    }

    fun findDistributionType(
        body: FindDistributionTypeBody,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val mvSigner = ApiProvider.get(URL.serviceUrl)
            val mvModel = mvSigner.findDistributionType(body)
            findDistributionTypeModel.value = mvModel
        }
    }

    fun wealthDetailsType(
        body: FindDistributionTypeBody,
        onError: (Throwable) -> Unit,
    ) {
        // The type request is sent without a time range
        body.startTime = null
        // Both fields are cleared on the caller's own body object before launching, so the caller
        // also sees them as null afterwards.
        body.endTime = null
        launchApi(onError) {
            wealthDetailsTypeModel.value =
                ApiProvider.get(URL.serviceUrl).wealthDetailsTypeModel(body)
        }
    }

    fun wealthDetailsList(
        body: IncomeDetailRequest,
        onError: (Throwable) -> Unit,
    ) {
        // If the call throws, the assignment is skipped, so the field keeps its previous response.
        launchApi(onError) {
            wealthDetailsListModel.value =
                ApiProvider.get(URL.serviceUrl).wealthDetailsList(body)
        }
    }
}

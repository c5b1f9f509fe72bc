/*
 * Sends a SingleUpdateCostBody to one of four core API calls and publishes each reply in its own
 * LiveData, so a screen observes the field that matches the method it called. Each method passes
 * its block and the caller's onError to launchApi; the block fetches first and then stores the
 * result. The holders are created lazily on first access, and the public getters return those same
 * instances.
 */
package com.lordalor.beirongassistant.bui.s.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.s.mv.body.SingleUpdateCostBody
import com.lordalor.beirongassistant.bui.s.mv.model.SinglePageListModel
import com.lordalor.beirongassistant.bui.s.mv.model.SingleReportListModel
import com.lordalor.beirongassistant.bui.s.mv.model.SingleUpdateCostyulanModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import java.util.ArrayList

class SubordinateReportSetViewModel : BaseViewModel() {

    private val singleUpdateCostModelHolder by lazy { MutableLiveData<BaseModel<Boolean>>() }
    val singleUpdateCostModel get() = singleUpdateCostModelHolder
    fun getSingleUpdateCostModel(
        body: SingleUpdateCostBody,
        onError: (Throwable) -> Unit
    ) = launchApi(onError = onError) {
        val getSingleUpdateCostModel =
            ApiProvider.get(URL.coreUrl).getSingleUpdateCostModel(
                body
            )
        // Because the store comes after the call, a request that throws never reaches this line,
        // so observers keep their previous value. Setting value rather than posting it relies on
        // launchApi running the block on the main thread.
        singleUpdateCostModel.value = getSingleUpdateCostModel
    }
   private val singleUpdateCostyulanModelHolder by lazy { MutableLiveData<BaseModel<SingleUpdateCostyulanModel>>() }
    val singleUpdateCostyulanModel get() = singleUpdateCostyulanModelHolder
    fun setSingleUpdateCostyulan(
        body: SingleUpdateCostBody,
        onError: (Throwable) -> Unit
    ) = launchApi(onError = onError) {
        val singleUpdateCostyulanModel =
            ApiProvider.get(URL.coreUrl).setSingleUpdateCostyulan(
                body
            )
        // The local val has the same name as the property, so this. is needed to reach the
        // LiveData rather than the local.
        this.singleUpdateCostyulanModel.value = singleUpdateCostyulanModel
    }
    private val singlePageListModelHolder by lazy { MutableLiveData<BaseModel<SinglePageListModel>>() }
    val singlePageListModel get() = singlePageListModelHolder
    fun getSinglePageListModel(
        body: SingleUpdateCostBody,
        onError: (Throwable) -> Unit
    ) = launchApi(onError = onError) {
        val singlePageListModel =
            ApiProvider.get(URL.coreUrl).getSinglePageListModel(
                body
               )
        // The local again has the property's name, so this. picks out the LiveData.
        this.singlePageListModel.value = singlePageListModel
    }
    private val singleReportListModelHolder by lazy { MutableLiveData<BaseModel<ArrayList<SingleReportListModel>>>() }
    val singleReportListModel get() = singleReportListModelHolder
    fun getSingleReportListModel(
        body: SingleUpdateCostBody,
        onError: (Throwable) -> Unit
    ) = launchApi(onError = onError) {
        val singleReportListModel =
            ApiProvider.get(URL.coreUrl).getSingleReportListModel(
                body
                )
        // The same naming applies here; the reply wraps an ArrayList of report rows, which
        // replaces the previous list as a whole rather than being added to it.
        this.singleReportListModel.value = singleReportListModel
    }

}

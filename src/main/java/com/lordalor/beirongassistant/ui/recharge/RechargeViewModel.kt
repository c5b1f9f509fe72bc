/*
 * Exposes the recharge discount list as LiveData: one getRechargeModelList overload returns the
 * holder to observe, the other fetches from the user endpoint and assigns the response to it.
 */
package com.lordalor.beirongassistant.ui.recharge

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class RechargeViewModel: BaseViewModel() {
    private val rechargeModelListHolder: MutableLiveData<BaseModel<List<RechargeModel>>> by lazy { MutableLiveData<BaseModel<List<RechargeModel>>>() }
    fun getRechargeModelList() = rechargeModelListHolder

    /**
     * Call this to trigger a fetch; onError goes to launchApi, and observers of the other overload
     * see the assigned result.
     */
    fun getRechargeModelList(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val data = ApiProvider.get(
                URL.userUrl
            ).getBkRechargeDiscountAsync()
            rechargeModelListHolder.value = data
        }
    }
}

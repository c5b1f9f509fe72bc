/*
 * Exposes three account lookups, each run through launchApi with the caller's onError callback.
 * Each one gets the API for URL.userUrl, awaits one request and stores the whole BaseModel
 * response in its own LiveData for observers. The LiveData fields are created on first access and
 * keep the last response, so a repeated call replaces the previous value.
 */
package com.lordalor.beirongassistant.ui.balance

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class BalanceViewModel : BaseViewModel() {
    val bkDetailModel: MutableLiveData<BaseModel<BkDetailModel>> by lazy {
        MutableLiveData<BaseModel<BkDetailModel>>()
    }
    val bkRechargeDetail: MutableLiveData<BaseModel<BkRechargeDetailModel>> by lazy {
        MutableLiveData<BaseModel<BkRechargeDetailModel>>()
    }
    val bkSpendDetail: MutableLiveData<BaseModel<BkConsumptionDetailModel>> by lazy {
        MutableLiveData<BaseModel<BkConsumptionDetailModel>>()
    }

    fun getBkDetailModel(bkDetailRequest: BkDetailRequest,onError:(e: Throwable) -> Unit) {
        launchApi(onError) {
            val api = ApiProvider.get(URL.userUrl)
            val data = api.getBkDetailAsync(bkDetailRequest)
            // Assigning value is setValue, which LiveData allows only on the main thread.
            bkDetailModel.value = data
        }
    }

    /**
     * The recharge and spend lists take the same BkDetailListRequest type but call different
     * endpoints and fill separate LiveData.
     */
    fun getBkRechargeDetailList(bkDetailListRequest: BkDetailListRequest, onError: (e: Throwable) -> Unit) {
        launchApi(onError) {
            val api = ApiProvider.get(URL.userUrl)
            val data = api.getBkRechargeDetailAsync(bkDetailListRequest)
            bkRechargeDetail.value = data
        }
    }

    fun getBkSpendDetailList(bkDetailListRequest: BkDetailListRequest, onError: (e: Throwable) -> Unit) {
        launchApi(onError) {
            val api = ApiProvider.get(URL.userUrl)
            val data = api.getBkConsumptionDetailAsync(bkDetailListRequest)
            bkSpendDetail.value = data
        }
    }
}

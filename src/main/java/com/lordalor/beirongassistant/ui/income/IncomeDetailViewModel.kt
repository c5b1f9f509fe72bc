/*
 * Fetches income data from the user API and exposes it through two LiveData holders that the UI
 * observes. Both fetches get the service for URL.userUrl inside launchApi, which receives the
 * caller's onError callback.
 */
package com.lordalor.beirongassistant.ui.income

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

class IncomeDetailViewModel : BaseViewModel() {
    /**
     * Created lazily on first access. Assigning value rather than calling postValue means the
     * launchApi blocks must run on the main thread.
     */
    val incomeDetailList by lazy { MutableLiveData<BaseModel<IncomeDetailModel>>() }
    val incomeTotalDetailModel by lazy { MutableLiveData<List<IncomeTypeModel>>() }

    fun getIncomeDetailList(
        incomeDetailRequest: IncomeDetailRequest, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val model = service.getIncomeDetailListAsync(incomeDetailRequest)
            // The whole response is stored without checking its code, so observers must inspect
            // it, unlike the totals call below.
            incomeDetailList.value = model
        }
    }

    fun getIncomeTotalDetailModel(
        incomeRequest: IncomeRequest, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val listBaseModel = service.getTotalIncomeMoneyDetailAsync(incomeRequest)
            // Only a 200 code updates the totals. Any other code leaves the previous list in place
            // and shows the server message as a toast, using the application context.
            if (listBaseModel.code == 200) {
                incomeTotalDetailModel.value = listBaseModel.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, listBaseModel.msg)
            }
        }
    }
}

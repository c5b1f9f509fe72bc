package com.lordalor.beirongassistant.ui.income

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class IncomeViewModel:BaseViewModel() {

    fun getIncomeMoneyDetail(incomeRequest: IncomeRequest, onError: (Throwable) -> Unit){
        launchApi ( onError ){
            val api= ApiProvider.get(URL.userUrl)
            val result =    api.getIncomeMoneyDetailAsync(incomeRequest)
            // Only code 200 updates incomeModel; other codes pass the server message to onError and
            // leave the last value in place.
            if (result.code==200){
                incomeModel.value=result.data
            }else{
                onError(Throwable(result.msg))
            }
        }
    }

    /**
     * Created once on first access, so observers and updates share the same LiveData.
     */
    val incomeModel by lazy {
        MutableLiveData<IncomeModel>()
    }
}

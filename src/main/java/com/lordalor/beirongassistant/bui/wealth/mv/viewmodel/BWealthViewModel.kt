/*
 * Fetches wealth, banner and balance-threshold data from the service at URL.serviceUrl and
 * publishes each response into its own LiveData. Every fetch method passes a block and the
 * caller's onError to launchApi from BaseViewModel, gets the API through ApiProvider.get, and
 * assigns the returned BaseModel to the matching holder. Only getHomeBanner reads stored
 * preferences, filling the body's userId before the call.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.HomeBannerModel
import com.lordalor.beirongassistant.bui.wealth.mv.body.SetBalanceThresholdBody
import com.lordalor.beirongassistant.bui.wealth.mv.model.BWealthModel
import com.lordalor.beirongassistant.bui.wealth.mv.model.BalanceThresholdModel
import com.lordalor.beirongassistant.bui.wealth.mv.model.WealthSModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.SpUtils

class BWealthViewModel : BaseViewModel() {
    val bWealthModel = MutableLiveData<BaseModel<BWealthModel>>()
    val wealthSModel = MutableLiveData<BaseModel<WealthSModel>>()
    /**
     * Created only on first access, unlike the other holders, which are built with the ViewModel.
     */
    val homeBannerModel: MutableLiveData<BaseModel<HomeBannerModel>> by lazy { MutableLiveData() }
    val balanceThresholdModel = MutableLiveData<BaseModel<BalanceThresholdModel>>()
    val setBalanceThresholdModel = MutableLiveData<BaseModel<String>>()

    /**
     *  B获取财富余额
     */
    fun getBWealt(context: Context, onError: (t: Throwable) ->Unit) {
        launchApi(onError) {
            val bWealth = ApiProvider.get(URL.serviceUrl).getBWealt()
            // Replacing the value notifies observers with each fetched balance.
            bWealthModel.value = bWealth
        }
    }

    fun getWealthS(onError: (t: Throwable) ->Unit) {
        launchApi(onError) {
            val wealthS = ApiProvider.get(URL.serviceUrl).getWealthS()
            wealthSModel.value = wealthS
        }
    }

    /**
     * 获取banner
     */
    fun getHomeBanner(context: Context, body: HomeBannerBody, onError: (t: Throwable) ->Unit) {
        // Mutates the caller's body before launching, so the request sends the saved userId, or an
        // empty string when none is stored.
        body.userId = SpUtils.getString(context, "userId", "")!!
        launchApi(onError) {
            val homeBanner = ApiProvider.get(URL.serviceUrl).getHomeBanner(body)
            homeBannerModel.value = homeBanner
        }
    }

    fun getBalanceThreshold(companyId: String, onError: (t: Throwable) ->Unit) {
        launchApi(onError) {
            val balanceThresholdModel = ApiProvider.get(URL.serviceUrl).getBalanceThreshold(companyId)
            // The local val shadows the property, so the qualified this is needed to reach the
            // LiveData.
            this@BWealthViewModel.balanceThresholdModel.value = balanceThresholdModel
        }
    }

    fun setBalanceThreshold(body: SetBalanceThresholdBody, onError: (t: Throwable) ->Unit) {
        launchApi(onError) {
            val setBalanceThresholdModel = ApiProvider.get(URL.serviceUrl).setBalanceThreshold(body)
            // Same shadowing as in getBalanceThreshold; the qualifier targets the property holder.
            this@BWealthViewModel.setBalanceThresholdModel.value = setBalanceThresholdModel
        }
    }
}

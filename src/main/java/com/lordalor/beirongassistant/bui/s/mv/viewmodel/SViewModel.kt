/*
 * Fetches user equity, agent type details, income, the recent recharge log, reward gold and
 * upgrade information, and exposes each result as a LiveData that screens observe. Each request
 * block is handed to launchApi together with the caller's onError. Equity results are also written
 * to SDataRepository, and the init block reads it, so a new instance starts with the last equity
 * result fetched by any instance.
 */
package com.lordalor.beirongassistant.bui.s.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.s.mv.model.LastFaRechargeLogModel
import com.lordalor.beirongassistant.bui.s.mv.model.MineIncomeModel
import com.lordalor.beirongassistant.bui.s.mv.model.RewardGoldModel
import com.lordalor.beirongassistant.bui.s.mv.model.UpgradeInfoModel
import com.lordalor.beirongassistant.bui.s.mv.model.UpgradeSplusModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.bui.s.utils.SDataRepository
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class SViewModel : BaseViewModel() {

    /**
     * Lazy, but the init block reads it, so it is created as soon as the view model is built; the
     * other fields are created on first access.
     */
    val userEquityModel by lazy { MutableLiveData<BaseModel<UserEquityModel>>() }
    val userEquityModels by lazy { MutableLiveData<BaseModel<UserEquityModel>>() }
    val agentTypeDetailsModel by lazy { MutableLiveData<BaseModel<UserEquityBean>>() }
    val mineIncomeModel by lazy { MutableLiveData<BaseModel<MineIncomeModel>>() }
    val lastFaRechargeLogModel by lazy { MutableLiveData<BaseModel<ArrayList<LastFaRechargeLogModel>>>() }
    val rewardGoldModel by lazy { MutableLiveData<BaseModel<RewardGoldModel>>() }
    val upgradeModel by lazy { MutableLiveData<BaseModel<UpgradeInfoModel>>() }
    val upgradeSplusModel by lazy { MutableLiveData<BaseModel<UpgradeSplusModel>>() }

    /**
     * If the repository holds null, the field stays unset and observers get nothing until
     * getUserEquity succeeds.
     */
    init {
        // 如果共享仓库中已经有缓存的数据，在 ViewModel 初始化时就加载它
        SDataRepository.currentData?.let {
            userEquityModel.value = it
        }
    }

    fun getUserEquity(type: Int, onError: (Throwable) -> Unit) {
        // type is only logged here; the request itself takes no arguments.
        LogUtils.e("调用-----------------------${type}")
        // Assigning value rather than calling postValue requires this block to run on the main
        // thread, as LiveData enforces.
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getUserEquity()
            // The LiveData is set before the repository, so its observers run while
            // SDataRepository still holds the previous result.
            userEquityModel.value = result
            // 数据成功获取后，更新共享仓库
            SDataRepository.updateData(result)
        }
    }
    /**
     * Same request and repository update as getUserEquity, but the result goes to
     * userEquityModels, so observers of userEquityModel are not notified.
     */
    fun getUserEquitys(type: Int, onError: (Throwable) -> Unit) {
        LogUtils.e("调用-----------------------${type}")
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getUserEquity()
            userEquityModels.value = result
            // 数据成功获取后，更新共享仓库
            SDataRepository.updateData(result)
        }
    }
    fun getFindAgentType(agentType:String,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getFindAgentType(agentType)
            agentTypeDetailsModel.value = result
        }
    }

    fun getMineIncome(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getMineIncome()
            mineIncomeModel.value = result
        }
    }

    fun getLastFaRechargeLog(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // Unlike the other calls, this service is built from URL.userUrl.
            val service = ApiProvider.get(URL.userUrl)
            val result = service.getLastFaRechargeLog()
            lastFaRechargeLogModel.value = result
        }
    }

    fun getRewardGold(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getRewardGold()
            rewardGoldModel.value = result
        }
    }

    fun getUpgrade(userId: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getUpgrade(userId)
            upgradeModel.value = result
        }
    }
    fun getUpgradeSplus(userid: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.getUpgradeSplus(userid)
            upgradeSplusModel.value = result
        }
    }
}

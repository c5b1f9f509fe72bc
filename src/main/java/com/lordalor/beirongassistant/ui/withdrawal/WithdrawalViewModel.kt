/*
 * Backs the withdrawal screens by running withdrawal-related API requests and publishing their
 * results through lazily created LiveData fields. Each request method passes the caller's onError
 * to launchApi and writes the response into its own field, so the fields are independent and can
 * be fetched in any order. The amount request is the only one that checks the response code
 * itself. The others store the whole BaseModel and leave status handling to the observer.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.withdrawchannel.WithdrawalConfigQeuest
import com.lordalor.beirongassistant.utils.ToastUtil

class WithdrawalViewModel : BaseViewModel() {

    // 请求提现金额
    val withdrawalMoney: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    // 提现明细
    val withdrawalDetailResult: MutableLiveData<WithdrawalDetailPayload> by lazy {
        MutableLiveData<WithdrawalDetailPayload>()
    }

    // 提现配置
    val withdrawalConfigModel by lazy {
        MutableLiveData<BaseModel<WithdrawalConfigModel>>()
    }

    // 获取提现appId
    val wxAppIdModel by lazy {
        MutableLiveData<BaseModel<WxAppIdModel>>()
    }


    // 判断是否能提现
    val conditionModel by lazy {
        MutableLiveData<BaseModel<ConditionModel>>()
    }

    /**
     * 请求提现金额
     * @param withdrawalRequest WithdrawalRequest
     * @param onError Function1<Throwable, Unit>
     */
    fun getWithdrawalModel(
        withdrawalRequest: WithdrawalRequest,
        onError: (Throwable) -> Unit,
    ) {
        launchApi(onError) {
            val result = ApiProvider.get(URL.userUrl)
                .getWithdrawalAmountAsync(withdrawalRequest)
            // Only a 200 code updates withdrawalMoney. Any other code leaves the previous value in
            // place and shows the server's msg as a toast instead.
            if (result.code == 200) {
                withdrawalMoney.value = result.data.bonusMoney
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }

    /**
     * 提现明细(收入，支出流水)
     * @param tabType Int
     * @param page Int
     * @param startDate String
     * @param endDate String
     * @param onError Function1<Throwable, Unit>
     */
    fun getWithdrawalDetailModel(
        tabType: Int,
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        onError: (Throwable) -> Unit,
    ) {
        launchApi(onError) {
            // A tabType of 1 selects "expend" and 2 selects "income". Any other value, such as 0,
            // sends null, so no flow-type filter is set.
            val direction = when (tabType) {
                1 -> "expend"  // 支出
                2 -> "income"  // 收入
                else -> null   // 全部
            }
            // Date strings are padded to cover whole days. A start of "D" becomes "D 00:00:00" and
            // an end of "D" becomes "D 23:59:59", so both end days are included. Blank dates send
            // null.
            val beginTime = if (startDate.isNullOrBlank()) null else "${startDate} 00:00:00"
            val endTime = if (endDate.isNullOrBlank()) null else "${endDate} 23:59:59"

            // Sorting is fixed to createTime descending, so page 1 holds the newest entries.
            val accountFlowPageRequest = AccountFlowPageRequest(
                flowChangeType = direction,
                page = page,
                size = pageSize,
                sortField = "createTime",
                sortMode = "desc",
                startTime = beginTime,
                endTime = endTime,
            )
            val withdrawalData = ApiProvider
                .get(URL.userUrl)
                .getAccountFlowPageAsync(accountFlowPageRequest)

            // The payload carries the tabType and page that were requested, so an observer can
            // tell which tab and page this response answers. The value is set with postValue
            // rather than direct assignment.
            withdrawalDetailResult.postValue(
                WithdrawalDetailPayload(
                    tabType = tabType,
                    page = page,
                    model = withdrawalData
                )
            )
        }
    }

    /**
     * 提现配置
     * @param onError (Throwable) -> Unit
     */
    fun getWithdrawalConfigModel(
        withdrawalMoney: String,
        onError: (Throwable) -> Unit,
    ) {
        launchApi(onError) {
            // The full BaseModel is stored without checking its code, so observers must check it.
            val result = ApiProvider.get(URL.userUrl)
                .getWithdrawalConfigAsync(WithdrawalConfigQeuest(withdrawalMoney))
            withdrawalConfigModel.value = result
        }
    }

    /**
     * 获取微信AppId
     * @param onError (Throwable) -> Unit
     */
    fun getWxAppId(payConfigId: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // As with the config request, the raw response is stored and any failure code reaches
            // the observer unchanged.
            val result = ApiProvider.get(URL.userUrl).getWxAppId(payConfigId)
            wxAppIdModel.value = result
        }
    }

    /**
     * 是否可以进行提现
     * @param onError Function1<Throwable, Unit>
     */
    fun getConditionModel(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // This request goes to coreUrl, while the other requests here go to userUrl.
            val result = ApiProvider.get(URL.coreUrl).getWithdrawalConditionAsync()
            conditionModel.value = result
        }
    }
}

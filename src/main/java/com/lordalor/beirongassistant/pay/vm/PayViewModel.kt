/*
 * Runs payment-related requests (pay config, pre-pay, withdrawal, annual-fee recharge and spliced
 * pay) and publishes each result as observable data for the UI. Each method passes the caller's
 * onError to launchApi, gets an API client for a base URL inside that block, awaits the matching
 * request and stores the returned BaseModel in its own field. If the request throws, the
 * assignment is skipped and the field keeps its previous value.
 */
package com.lordalor.beirongassistant.pay.vm

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.body.PayConfigBody
import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.beirongassistant.pay.body.RechargeSAnnualFeeBody
import com.lordalor.beirongassistant.pay.body.SplicingPayBody
import com.lordalor.beirongassistant.pay.body.WithdrawalBody
import com.lordalor.beirongassistant.pay.model.AppPayConfigModel
import com.lordalor.beirongassistant.pay.model.PayPreModel
import com.lordalor.beirongassistant.pay.model.WithdrawalModel
import com.lordalor.beirongassistant.ui.pay.SplicingPayModel

class PayViewModel : BaseViewModel() {

    /**
     * Each field is created on first access and holds only the latest result of one request, so
     * repeated calls overwrite it.
     */
    val payConfigModel: MutableLiveData<BaseModel<AppPayConfigModel>> by lazy { MutableLiveData() }

    val payPreModel: MutableLiveData<BaseModel<PayPreModel>> by lazy { MutableLiveData() }

    val withdrawalModel: MutableLiveData<BaseModel<ArrayList<WithdrawalModel>>> by lazy { MutableLiveData() }

    val rechargeSAnnualFeeModel: MutableLiveData<BaseModel<Any>> by lazy { MutableLiveData() }

    /**
     * UnPeekLiveData is used here instead of MutableLiveData, so observers that subscribe later
     * should not receive an already delivered pay result again.
     */
    val splicingPayModel: UnPeekLiveData<BaseModel<SplicingPayModel>> by lazy { UnPeekLiveData() }

    fun getPayConfig(body: PayConfigBody, onError: (Throwable) -> Unit) {

        // 在协程中进行网络请求
        launchApi(onError) {
            // 等待执行结果回调
            val model = ApiProvider.get(URL.coreUrl).getpayAppPayConfig(body)
            // Assigning value rather than calling postValue requires that this block runs on the
            // main thread.
            payConfigModel.value = model

        }
    }

    fun getPayPre(body: PayPreBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model = ApiProvider.get(URL.coreUrl).getPayPre(body)
            payPreModel.value = model
        }
    }

    fun withdrawal(body: WithdrawalBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model = ApiProvider.get(URL.coreUrl).withdrawal(body)
            withdrawalModel.value = model
        }
    }

    fun rechargeSAnnualFee(body: RechargeSAnnualFeeBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // This is the only request sent to URL.userUrl; the others use URL.coreUrl.
            val model = ApiProvider.get(URL.userUrl).rechargeSAnnualFee(body)
            rechargeSAnnualFeeModel.value = model
        }
    }

    fun getSplicingPayModel(splicingPayRequest: SplicingPayBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model =
                ApiProvider.get(URL.coreUrl).splicingPayAsync(splicingPayRequest)
            splicingPayModel.value = model
        }
    }
}

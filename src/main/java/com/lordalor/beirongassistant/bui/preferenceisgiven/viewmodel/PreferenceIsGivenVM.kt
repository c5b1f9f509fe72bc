/*
 * Holds the results of five independent requests for the preference authorization feature. Each
 * public method passes its error lambda and a request block to launchApi. The block calls
 * ApiProvider against URL.coreUrl and stores the returned BaseModel in the matching LiveData
 * field, which observers watch. Nothing here enforces an order between the calls.
 */
package com.lordalor.beirongassistant.bui.preferenceisgiven.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.preferenceisgiven.body.AdvertAuthBody
import com.lordalor.beirongassistant.bui.preferenceisgiven.model.AdvertAuthModel
import com.lordalor.beirongassistant.bui.preferenceisgiven.model.SignAgreementModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class PreferenceIsGivenVM : BaseViewModel() {

    /**
     * 签署协议
     */
    val signAgreementModel by lazy {
        // Lazy creation means whoever reads the field first, observer or request block, creates
        // the single instance both then share.
        MutableLiveData<BaseModel<SignAgreementModel>>()
    }

    /**
     * 优惠实惠授权-授权验证
     */
    val advertAuthModel by lazy {
        MutableLiveData<BaseModel<AdvertAuthModel>>()
    }

    /**
     * 取消授权确认
     */
    val cancleAdvertAuthConfirmModel by lazy {
        MutableLiveData<BaseModel<Boolean>>()
    }

    /**
     * 取消授权
     */
    val cancleAdvertAuthModel by lazy {
        // This is kept apart from cancleAdvertAuthConfirmModel so the confirm result and the
        // cancel result never overwrite each other, even though both carry a Boolean.
        MutableLiveData<BaseModel<Boolean>>()
    }

    /**
     * 详情配图
     */
    val advertHomeModel by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    /**
     * 签署协议
     */
    fun getSignAgreement(error: (Throwable) -> Unit) {
        launchApi(error) {
            val result = ApiProvider.get(URL.coreUrl).getSignAgreement()
            // Assigning value rather than calling postValue requires this block to run on the main
            // thread, since LiveData rejects off-thread setValue.
            signAgreementModel.value = result
        }
    }

    /**
     * 优惠实惠授权-授权验证
     */
    fun advertAuth(companyCode: String, error: (Throwable) -> Unit) {
        launchApi(error) {
            // companyCode goes unchanged into AdvertAuthBody; nothing checks it for emptiness
            // here.
            val result = ApiProvider.get(URL.coreUrl).advertAuth(
                AdvertAuthBody(
                    companyCode
                )
            )
            advertAuthModel.value = result
        }
    }

    /**
     * 取消授权确认
     */
    fun cancleAdvertAuthConfirm(error: (Throwable) -> Unit) {
        launchApi(error) {
            val result = ApiProvider.get(URL.coreUrl).cancleAdvertAuthConfirm()
            cancleAdvertAuthConfirmModel.value = result
        }
    }

    /**
     * 取消授权
     */
    fun cancleAdvertAuth(error: (Throwable) -> Unit) {
        launchApi(error) {
            val result = ApiProvider.get(URL.coreUrl).cancleAdvertAuth()
            cancleAdvertAuthModel.value = result
        }
    }

    /**
     * 详情配图
     */
    fun advertHome(error: (Throwable) -> Unit) {
        launchApi(error) {
            val result = ApiProvider.get(URL.coreUrl).advertHome()
            // A repeated call replaces the earlier result, so observers only see the latest
            // string.
            advertHomeModel.value = result
        }
    }

}

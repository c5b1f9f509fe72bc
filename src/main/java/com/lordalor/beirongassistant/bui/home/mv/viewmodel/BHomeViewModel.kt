/*
 * A home-screen view model that fetches home data, banners, app version info and birthday-gift
 * state from backend services and publishes the results through LiveData for observers. Every
 * request runs inside launchApi with an error callback. Home, banner and version results are
 * assigned with value, while birthday results use postValue. Birthday loading skips calls while
 * one is in flight, and claim successes and business failures go to separate LiveData. The version
 * check also saves a download URL in preferences when the server reports a newer, active version.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.BHomeModel
import com.lordalor.beirongassistant.bui.home.mv.model.HomeBannerModel
import com.lordalor.beirongassistant.bui.my.mv.body.BirthdayClaimRequest
import com.lordalor.beirongassistant.bui.my.mv.body.BirthdayPopupShownRequest
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.BirthdayApi
import com.lordalor.beirongassistant.network.api.BizModuleApi
import com.lordalor.beirongassistant.network.api.UserAgentAppConfigApi
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil

class BHomeViewModel : BaseViewModel() {

    /**
     * Lazy, so the LiveData is created on first access, whether by an observer or by getHomeData.
     */
    val homeModel by lazy {
        MutableLiveData<BaseModel<BHomeModel>>()
    }
    val homeBannerModel by lazy {
        MutableLiveData<BaseModel<HomeBannerModel>>()
    }
    val versionModel by lazy {
        MutableLiveData<BaseModel<VersionModel>>()
    }

    /**
     * Updated only by loadBirthdayCurrent; it keeps its last value when a later load returns no
     * data.
     */
    val birthdayState = MutableLiveData<BirthdayCurrentState>()
    val birthdayClaimResult = MutableLiveData<BirthdayCurrentState>()
    val birthdayClaimError = MutableLiveData<String>()
    /**
     * Set before the request and cleared in both the finally block and the error callback, so a
     * later call is never blocked by a finished or failed one.
     */
    private var birthdayLoading = false

    fun getHomeData(context: Context, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val bHomeModel = ApiProvider.getService(BizModuleApi::class.java, URL.getServiceUrl()).getBHomeData()
            homeModel.value = bHomeModel
        }
    }


    fun getHomeBanner(context: Context, body: HomeBannerBody, onError: (Throwable) -> Unit) {
        // Falls back to an empty string when no userId is stored. The caller's body object is
        // modified in place before the request is launched.
        val userId = SpUtils.getString(context, "userId", "")!!
        body.userId = userId
        launchApi(onError) {
            homeBannerModel.value = ApiProvider.get(URL.serviceUrl).getHomeBanner(
                body
            )
        }
    }

    fun getNewVersion(versionRequest: VersionRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val bMyModel = ApiProvider.getService(UserAgentAppConfigApi::class.java, URL.getUserUrl()).getNewSysAppVersionAsync(versionRequest)
            // For example, if the server reports versionCode 12 with status 0 and the installed
            // code is 11, the URL is saved. If the status is anything else, or the installed code
            // is 12 or higher, nothing is saved. versionModel is updated in every case.
            if (
                bMyModel.data.versionCode > VersionUtil.getVersionCode(BaseContext.appContext)
                && bMyModel.data.status == 0
            ) {
                SpUtils.putString(BaseContext.appContext, "download", bMyModel.data.downloadUrl)
            }

            versionModel.value = bMyModel
        }
    }

    fun loadBirthdayCurrent(
        onNetworkError: (Throwable) -> Unit = {},
        onNoData: () -> Unit = {},
    ) {
        // 正在请求中则忽略重复调用
        if (birthdayLoading) return
        birthdayLoading = true
        launchApi({ e ->
            birthdayLoading = false
            onNetworkError(e)
        }) {
            try {
                val res = ApiProvider.getService(
                    BirthdayApi::class.java,
                    URL.serviceUrl,
                ).getBirthdayCurrent(emptyMap())
                // A response needs both code 200 and non-null data to be posted; any other code,
                // or null data, calls onNoData instead.
                if (res.code == 200 && res.data != null) {
                    birthdayState.postValue(res.data)
                } else {
                    onNoData()
                }
            } finally {
                birthdayLoading = false
            }
        }
    }

    /** 领取生日礼，结果写入 [birthdayClaimResult]，业务失败写入 [birthdayClaimError]，网络失败通过 [onNetworkError] 提示 */
    fun claimBirthday(
        giftRecordId: String,
        onNetworkError: (Throwable) -> Unit,
    ) {
        launchApi(onNetworkError) {
            val res = ApiProvider.getService(
                BirthdayApi::class.java,
                URL.serviceUrl,
            ).claimBirthday(
                BirthdayClaimRequest(
                    giftRecordId = giftRecordId,
                ),
            )
            // On a business failure, a blank server message is replaced by a fixed retry prompt,
            // so observers of birthdayClaimError never receive an empty string.
            if (res.code == 200 && res.data != null) {
                birthdayClaimResult.postValue(res.data)
            } else {
                birthdayClaimError.postValue(
                    res.msg.ifBlank { "领取失败，请稍后重试" },
                )
            }
        }
    }

    /** 生日弹窗展示上报，失败不阻断主流程 */
    fun reportBirthdayPopupShown(
        giftRecordId: String,
        showSessionId: String,
        appVersion: String?,
    ) {
        // The empty error callback discards failures, and the response is never read, so the popup
        // flow does not wait on this report.
        launchApi(onError = { _ -> }) {
            ApiProvider.getService(
                BirthdayApi::class.java,
                URL.serviceUrl,
            ).reportBirthdayPopupShown(
                BirthdayPopupShownRequest(
                    giftRecordId = giftRecordId,
                    showSessionId = showSessionId,
                    appVersion = appVersion,
                ),
            )
        }
    }
}

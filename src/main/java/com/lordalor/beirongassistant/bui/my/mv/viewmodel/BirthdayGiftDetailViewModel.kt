/*
 * Loads the current birthday gift state, claims a gift and reports that the gift popup was shown,
 * all through BirthdayApi at URL.serviceUrl inside launchApi. Each call builds its own API
 * instance. A successful load and a successful claim both post to currentState, so the page
 * watches one LiveData for both. Server-side failures go to the separate loadError and claimError,
 * and launchApi receives the caller's callback.
 */
package com.lordalor.beirongassistant.bui.my.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.my.mv.body.BirthdayClaimRequest
import com.lordalor.beirongassistant.bui.my.mv.body.BirthdayPopupShownRequest
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.api.BirthdayApi
import com.lordalor.beirongassistant.network.URL

/**
 * 生日礼详情页
 */
class BirthdayGiftDetailViewModel : BaseViewModel() {

    /**
     * Holds the last state returned by a successful load or claim; no method here posts null into
     * it.
     */
    val currentState = MutableLiveData<BirthdayCurrentState?>()

    /** 加载/刷新失败文案 */
    val loadError = MutableLiveData<String?>()

    /** 领取 POST 失败文案 */
    val claimError = MutableLiveData<String?>()

    /**
     * 拉取当前生日礼状态。失败时**不**改写 currentState（保留最后一次成功态）。
     */
    fun loadCurrent(onNetworkError: (Throwable) -> Unit) {
        launchApi(onNetworkError) {
            val api = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(BirthdayApi::class.java)
            val resp = api.getBirthdayCurrent(emptyMap())
            // Only code 200 counts as success, and a 200 with null data is reported as an error
            // instead of clearing the state.
            if (resp.code == 200) {
                val data = resp.data
                if (data != null) {
                    currentState.postValue(data)
                } else {
                    loadError.postValue("数据为空")
                }
            } else {
                // A blank server message falls back to a default text, so the error observer never
                // receives an empty string.
                loadError.postValue(resp.msg.ifBlank { "系统繁忙" })
            }
        }
    }

    fun claim(giftRecordId: String, onNetworkError: (Throwable) -> Unit) {
        launchApi(onNetworkError) {
            val api = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(BirthdayApi::class.java)
            val resp = api.claimBirthday(BirthdayClaimRequest(giftRecordId))
            if (resp.code == 200) {
                val data = resp.data
                if (data != null) {
                    // The claim response is posted as the new current state, so observers update
                    // without a second loadCurrent call.
                    currentState.postValue(data)
                } else {
                    claimError.postValue("数据为空")
                }
            } else {
                // Claim failures use claimError, not loadError, so a failed claim is not shown as
                // a failed load.
                claimError.postValue(resp.msg.ifBlank { "领取失败，请稍后重试" })
            }
        }
    }

    fun reportPopupShown(
        giftRecordId: String,
        showSessionId: String,
        appVersion: String?
    ) {
        // The error handler is empty and the response is never read, so a failed report has no
        // visible effect.
        launchApi({
            // 上报失败时静默忽略
        }) {
            val api = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(BirthdayApi::class.java)
            api.reportBirthdayPopupShown(
                BirthdayPopupShownRequest(
                    giftRecordId = giftRecordId,
                    showSessionId = showSessionId,
                    appVersion = appVersion
                )
            )
        }
    }

}

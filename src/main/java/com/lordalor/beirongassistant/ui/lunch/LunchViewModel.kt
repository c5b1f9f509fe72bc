/*
 * Startup-screen view model that makes network calls for the home banner, launch image, account
 * sn, user-data refresh, activation and popups, and exposes each result as LiveData. Each method
 * takes or builds a request body, then passes a block to launchApi along with the caller's
 * onError. Inside that block it calls an ApiProvider service on either URL.userUrl or
 * URL.serviceUrl and assigns the reply to a LiveData field. Some methods check for code 200 and
 * otherwise show response.msg as a toast; others post the whole BaseModel unchecked. popUpList
 * instead hands its reply to a callback.
 */
package com.lordalor.beirongassistant.ui.lunch

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.HomeBannerModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.MobileUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.VersionUtil

class LunchViewModel : BaseViewModel() {

    //华为渠道回调
    val img by lazy { MutableLiveData<String>() }

    //获取sn
    val sn by lazy { MutableLiveData<String>() }

    //渠道回调
    val callback by lazy { MutableLiveData<String>() }

    //刷新用户数据结果
    val data by lazy { MutableLiveData<String>() }

    //获取广告图片信息
    val homeBannerModel by lazy { MutableLiveData<BaseModel<HomeBannerModel>>() }

    //获取开屏页信息
    val startModel by lazy { MutableLiveData<BaseModel<String>>() }

    //获取激活信息
    val activeModel by lazy { MutableLiveData<BaseModel<AsyncModel>>() }

    //弹框点击
    val popupClickModel by lazy { MutableLiveData<BaseModel<String>>() }

    fun getHomeBanner(context: Context, body: HomeBannerBody, onError: (Throwable) -> Unit) {
        // The stored userId overwrites whatever the caller put in the body, defaulting to an empty
        // string. If getString returns null, the !! throws here, before launchApi is called, so
        // onError is never handed that failure.
        body.userId = SpUtils.getString(context, "userId", "")!!
        launchApi(onError) {
            homeBannerModel.value = ApiProvider.get(URL.serviceUrl).getHomeBanner(body)
        }
    }

    /**
     * 华为渠道回调
     */
    fun huaweiCallBack(
        context: Context,
        channel: String,
        oaid: String,
        onError: (Throwable) -> Unit
    ) {
        // The body is filled from the arguments before the request starts, so later changes to
        // channel or oaid don't affect it.
        val body = HuaweiActiveBody().apply {
            this.channel = channel
            this.oaId = oaid
        }
        launchApi(onError) {
            val response = ApiProvider.get(URL.userUrl).huaweiActive(body)
            if (response.code == 200) {
                // img is also written by getLunchImg, so an observer sees whichever of the two
                // assignments ran last and cannot tell which call produced it.
                img.value = response.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, response.msg)
            }
        }
    }

    /**
     * 获取开机图片
     */
    fun getLunchImg(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val response = ApiProvider.get(URL.userUrl).getLunchImgAsync()
            if (response.code == 200) {
                img.value = response.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, response.msg)
            }
        }
    }

    /**
     * 获取当前账号sn
     */
    fun getCurrentAccountSn(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val response = ApiProvider.get(URL.userUrl).getCurrentAccountSnAsync()
            if (response.code == 200) {
                sn.value = response.data
            } else {
                // On a non-200 code, sn keeps its previous value and only the toast signals the
                // failure.
                ToastUtil.showToast(BaseContext.appContext, response.msg)
            }
        }
    }

    fun refreshUserData(onError: (Throwable) -> Unit) {
        val appContext = BaseContext.appContext
        // The body is assembled before launch from the stored phone (empty string by default), the
        // device UUID, the phone model and the app version name.
        val body = UserDataRefreshBody().apply {
            this.mobile = SpUtils.getString(appContext, "phone", "")
            this.sn = SpUtils.getUUID(appContext)
            this.phoneModel = MobileUtil.getPhoneModel()
            this.version = VersionUtil.getVersionName(appContext)
        }
        launchApi(onError) {
            val response = ApiProvider.get(URL.userUrl).refreshUserData(body)
            // Unlike the other checked calls, a non-200 reply is dropped with no toast, so data
            // changes only on success.
            if (response.code == 200) {
                data.value = response.data
            }
        }
    }

    fun getStartData(body: StartBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // The full BaseModel is posted without checking its code, so observers must read code
            // and msg themselves; active and popupClick behave the same way.
            startModel.value = ApiProvider.get(URL.serviceUrl).getStartDataAsync(body)
        }
    }

    fun active(body: ActiveBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            activeModel.value = ApiProvider.get(URL.serviceUrl).activeAsync(body)
        }
    }

    //弹框的列表展示
    fun popUpList(
        popUpListModel: (BaseModel<ArrayList<PopUpListModel>>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val userId = SpUtils.getString(BaseContext.appContext, "userId", "")
        launchApi(onError) {
            // The response is passed straight to the callback.
            popUpListModel(ApiProvider.get(URL.serviceUrl).popUpList())
        }
    }

    //弹框点击
    fun popupClick(body: PopupClickBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            popupClickModel.value = ApiProvider.get(URL.serviceUrl).popupClick(body)
        }
    }
}

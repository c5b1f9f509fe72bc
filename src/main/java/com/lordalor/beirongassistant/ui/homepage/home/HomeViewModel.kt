/*
 * Backs the home screen by fetching notices, recent news, the latest app version, an event flag
 * and banner data from remote services. Each fetch runs inside launchApi together with the
 * caller's onError callback, and its result goes into its own LiveData for the screen to observe.
 * The version check also saves a download link when a newer version is offered. openService hands
 * its result to a callback instead of a LiveData.
 */
package com.lordalor.beirongassistant.ui.homepage.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.bui.home.mv.model.HomeBannerModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.BizModuleApi
import com.lordalor.beirongassistant.network.api.CoreModuleApi
import com.lordalor.beirongassistant.network.api.UserAgentAppConfigApi
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil

class HomeViewModel : BaseViewModel() {

    /**
     * 最近通知
     */
    val arrayNotices by lazy { MutableLiveData<BaseModel<Array<String>>>() }

    /**
     * 获取版本更新实体
     */
    val versionModel by lazy { MutableLiveData<BaseModel<VersionModel>>() }

    /**
     * 最近新闻
     */
    val latesNewsModel by lazy { MutableLiveData<BaseModel<List<Article>>>() }

    /**
     * 是否有事件
     */
    val isHaveEvent by lazy { MutableLiveData<BaseModel<Boolean>>() }

    /**
     * 首页Banner
     */
    val homeBannerModel by lazy { MutableLiveData<BaseModel<HomeBannerModel>>() }

    /**
     * 获取最近报道
     */
    fun getlatesNews(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl, BizModuleApi::class.java)

            // The value is set directly, which LiveData only permits on the main thread.
            latesNewsModel.value = service.getlatesNews()
        }
    }

    /**
     * 获取最近20条通知
     */
    fun getNoticeArray(onError: (Throwable) -> Unit) {
        launchApi(onError) {

            val coreService = ApiProvider.get(URL.coreUrl, CoreModuleApi::class.java)

            arrayNotices.value = coreService.getListLast20RecordsAsync()
        }
    }

    /**
     * 获取最新版本
     */
    fun getNewVersion(versionRequest: VersionRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {

            val service = ApiProvider.get(URL.userUrl, UserAgentAppConfigApi::class.java)
            val model: BaseModel<VersionModel> = service.getNewSysAppVersionAsync(versionRequest)
            // 进行下载链接保存
            if (model.data.versionCode > VersionUtil.getVersionCode(BaseContext.appContext) && model.data.status == 0) {
                SpUtils.putString(BaseContext.appContext, "download", model.data.downloadUrl)
            }
            // The model is published whether or not the link was saved.
            versionModel.value = model

        }
    }

    /**
     * 判断是否有事件
     */
    fun getEventCheck(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            isHaveEvent.value =
                ApiProvider.get(URL.coreUrl, CoreModuleApi::class.java).getEventCheckAsync()
        }
    }

    fun getHomeBanner(context: Context, body: HomeBannerBody, onError: (Throwable) -> Unit) {
        // This writes the stored userId into the caller's own body object before the request
        // starts.
        body.userId = SpUtils.getString(context, "userId", "")!!
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            homeBannerModel.value = service.getHomeBanner(body)
        }
    }
    //开通服务，结果交给 bannerModel 回调
    fun  openService(loanHelper: String, sl: String,bannerModel:(BaseModel<Advertisement>)->Unit ,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val  openServiceBody = OpenServiceBody( loanHelper,sl)
            // The response goes only to this callback, not to any LiveData field.
            bannerModel.invoke(service.openService(openServiceBody))
        }
    }
}

/*
 * Loads event-related data from the core API and publishes each response through its own LiveData
 * field for views to observe. Each public method starts a request through launchApi with the
 * caller's onError callback, awaits the async API call, then assigns the returned BaseModel to the
 * matching field. Results therefore reach callers by observation, not by return value. Where a
 * user id is needed, it is read from shared preferences on every call rather than cached.
 */
package com.lordalor.beirongassistant.ui.event

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.event.splicing.MsRequest
import com.lordalor.beirongassistant.ui.event.splicing.SplicingShareInfoModel
import com.lordalor.beirongassistant.utils.SpUtils

class EventViewModel : BaseViewModel() {
    /**
     * Each holder is created lazily on first access, so an observer and the later assignment in a
     * request method reach the same instance.
     */
    val eventModel by lazy { MutableLiveData<BaseModel<EventModel>>() }
    val unreadReportList by lazy { MutableLiveData<BaseModel<EventModel>>() }
    val msModel by lazy { MutableLiveData<BaseModel<MsRequest>>() }
    val isReadReport by lazy { MutableLiveData<BaseModel<String>>() }
    val bountyModel by lazy { MutableLiveData<BaseModel<BountyModel>>() }
    val shareEventInfo by lazy { MutableLiveData<BaseModel<SplicingShareInfoModel>>() }

    /**
     * 获取事件详情
     */
    fun getEventDetails(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model =
                ApiProvider.get(URL.coreUrl).getEventDetailsAsync(SpUtils.getString(
                        BaseContext.getAppContext(),
                        "userId",
                        ""))
            // Under LiveData rules, assigning value must happen on the main thread; it hands
            // active observers the whole BaseModel, not just its payload.
            eventModel.value = model
        }
    }

    /**
     * 获取未读事件列表
     */
    fun getUnreadReportList(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model =
                ApiProvider.get(URL.coreUrl).getEventDetailsAsync(SpUtils.getString(
                        BaseContext.getAppContext(),
                        "userId",
                        ""))
            unreadReportList.value = model
        }
    }

    /**
     * 提交 ms 请求
     */
    fun ms(hdId: String, msId: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // hdId and msId are passed through in that order, followed by the stored user id.
            val model = ApiProvider.get(URL.coreUrl).msAsync(hdId,
                msId,
                SpUtils.getString(
                    BaseContext.getAppContext(),
                    "userId",
                    ""))
            msModel.value = model
        }
    }

    /**
     * 读取事件
     */
    fun readReport(reportId: String, onError: (Throwable) -> Unit) {
        // Only the given reportId is sent, with no user id attached.
        launchApi(onError) {
            val model =
                ApiProvider.get(URL.coreUrl).readReportAsync(reportId)
            isReadReport.value = model
        }
    }

    /**
     * 获取悬赏信息
     */
    fun getBountyModel(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model = ApiProvider.get(URL.coreUrl).getBountyAsync()
            bountyModel.value = model
        }
    }

    /**
     * 获取分享相关信息
     */
    fun getShareEventInfo(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model = ApiProvider.get(URL.coreUrl).getShareEventInfoAsync()
            shareEventInfo.value = model
        }
    }
}

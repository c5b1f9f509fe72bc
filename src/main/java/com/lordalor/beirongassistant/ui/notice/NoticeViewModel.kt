/*
 * Fetches a page of notices through the user API and hands it to observers. getNoticeModel runs
 * the call inside launchApi, which also receives onError. It sets noticeModel only when the reply
 * code is 200 and otherwise toasts the server message.
 */
package com.lordalor.beirongassistant.ui.notice

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.UserAgentAppConfigApi
import com.lordalor.beirongassistant.utils.ToastUtil

/**
 * 公告管理-[NoticeViewModel]
 */
class NoticeViewModel: BaseViewModel() {
    /**
     * 系统公告实体类
     */
    private val noticeModelHolder by lazy { MutableLiveData<BaseModel<NoticeModel>>() }

    /**
     * Observers subscribe here. getNoticeModel(NoticeRequest, onError) fills it.
     */
    val noticeModel: MutableLiveData<BaseModel<NoticeModel>> get() = noticeModelHolder

    /**
     * 获取系统公告-getNoticeModel
     */
    fun getNoticeModel(noticeRequest: NoticeRequest,onError: (Throwable) -> Unit){
        launchApi(onError) {
            // The API is built for the user base URL on each call.
            val apiService= ApiProvider.getApi<UserAgentAppConfigApi>(URL.getUserUrl())
            val result = apiService.getSysNoticeAsync(noticeRequest)
            if (result.code==200){
                // LiveData.value may only be set on the main thread, so launchApi's block must run
                // there.
                noticeModel.value = result
            }else{
                ToastUtil.showToast(BaseContext.appContext,result.msg)
            }
        }
    }
}

/*
 * Fetches the notice list, the article list and one notice's detail from remote APIs, and puts
 * each result in its own LiveData. Each getter runs its call through launchApi with the caller's
 * error handler, then assigns the response to the matching field, which observers read. The list
 * calls publish any response, while the detail call publishes only responses with code 200.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.model.ListSysNoticeModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.BizModuleApi
import com.lordalor.beirongassistant.network.api.UserAgentAppConfigApi
import com.lordalor.beirongassistant.ui.notice.NoticeModel
import com.lordalor.beirongassistant.ui.notice.NoticeRequest
import com.lordalor.beirongassistant.utils.ToastUtil

class ArticleViewModel : BaseViewModel() {


    //系统公告列表
    val listModel by lazy {
        // Built on first access, so setters and observers share one instance.
        MutableLiveData<BaseModel<ListSysNoticeModel>>()
    }

    fun getListSysNotice(
        context: Context,
        body: ListSysNoticeBody,
        onError: (Throwable) -> Unit
    ) {
        // The response is assigned whatever its code, unlike the check in getNoticeModel.
        launchApi(onError = onError, block = {
            val request = ApiProvider.get(URL.userUrl).getListSysNotice(body)
            listModel.value = request
        })
    }

    //文章列表
    val listArticleModel by lazy {
        MutableLiveData<BaseModel<ListSysNoticeModel>>()
    }

    fun getListBrsBizArticle(
        context: Context,
        body: ListSysNoticeBody,
        onError: (Throwable) -> Unit
    ) {
        // Same flow as the notice list, but from the service host.
        launchApi(onError = onError, block = {
            val request =
                ApiProvider.get<BizModuleApi>(URL.serviceUrl).getListBrsBizArticle(body)
            listArticleModel.value = request
        })
    }

    //公告详情
    val noticeModel by lazy {
        MutableLiveData<BaseModel<NoticeModel>>()
    }

    fun getNoticeModel(noticeRequest: NoticeRequest, onError: (Throwable) -> Unit) {
        launchApi(onError = onError, block = {
            val request = ApiProvider.get<UserAgentAppConfigApi>(URL.userUrl)
                .getSysNoticeAsync(noticeRequest)
            if (request.code == 200)
                noticeModel.value = request
            else {
                // A non-200 response leaves noticeModel unchanged and shows the server's msg using
                // the app context.
                ToastUtil.showToast(BaseContext.appContext, request.msg)
            }
        })
    }
}

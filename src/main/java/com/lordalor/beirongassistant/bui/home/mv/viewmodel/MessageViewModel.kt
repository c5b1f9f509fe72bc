/*
 * Wraps the message-centre requests. Each method starts one call through launchApi against
 * URL.serviceUrl and assigns the answer to its matching LiveData; a failure goes to the caller's
 * onError. Callers observe the LiveData for results and get failures through the callback. Each
 * LiveData is created lazily, on its first read by an observer or a request.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.DelMessageBody
import com.lordalor.beirongassistant.bui.home.mv.body.MessageListBody
import com.lordalor.beirongassistant.bui.home.mv.body.MessageSetBody
import com.lordalor.beirongassistant.bui.home.mv.body.UploadUserExtraBody
import com.lordalor.beirongassistant.bui.home.mv.model.MessageModel
import com.lordalor.beirongassistant.bui.home.mv.model.MessageSetQueryModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

/**
 * The message centre: the paged list, the unread count, mark-all-read, delete, click reports and
 * the per-type settings. Each call publishes the whole response; observers check its code.
 */
class MessageViewModel : BaseViewModel() {

    /**
     * lazy means a LiveData nobody has touched is never created, and observer and request share
     * the same instance.
     */
    val messageModel by lazy { MutableLiveData<BaseModel<MessageModel>>() }
    /**
     * The unread count arrives as a String, and readers must parse it themselves.
     */
    val unreadListNumModel by lazy { MutableLiveData<BaseModel<String>>() }
    val allReadModel by lazy { MutableLiveData<BaseModel<String>>() }
    val delMessageModel by lazy { MutableLiveData<BaseModel<String>>() }
    val msgClickBackModel by lazy { MutableLiveData<BaseModel<String>>() }
    val messageSetQueryModel by lazy { MutableLiveData<BaseModel<List<MessageSetQueryModel>>>() }
    val messageSetModel by lazy { MutableLiveData<BaseModel<Boolean>>() }

    fun getMessageList(body: MessageListBody, onError: (Throwable) -> Unit) = launchApi(onError) {
        messageModel.value = ApiProvider.get(URL.serviceUrl).getMessageList(body)
    }

    fun getUnreadListNum(onError: (Throwable) -> Unit) = launchApi(onError) {
        unreadListNumModel.value = ApiProvider.get(URL.serviceUrl).getUnreadListNum()
    }

    fun allRead(onError: (Throwable) -> Unit) = launchApi(onError) {
        allReadModel.value = ApiProvider.get(URL.serviceUrl).allRead()
    }

    fun delMessage(body: DelMessageBody, onError: (Throwable) -> Unit) = launchApi(onError) {
        delMessageModel.value = ApiProvider.get(URL.serviceUrl).delMessage(body)
    }

    fun msgClickBack(msgId: String, onError: (Throwable) -> Unit) = launchApi(onError) {
        // The message id is passed to the service as it is, not wrapped in a body.
        msgClickBackModel.value = ApiProvider.get(URL.serviceUrl).msgClickBack(msgId)
    }

    fun messageSetQuery(onError: (Throwable) -> Unit) = launchApi(onError) {
        messageSetQueryModel.value = ApiProvider.get(URL.serviceUrl).messageSetQuery()
    }

    fun messageSet(body: MessageSetBody, onError: (Throwable) -> Unit) = launchApi(onError) {
        messageSetModel.value = ApiProvider.get(URL.serviceUrl).messageSet(body)
    }

    /** Hands the push registration id to the message service; the answer is not published. */
    fun uploadUserExtra(body: UploadUserExtraBody, onError: (Throwable) -> Unit) = launchApi(onError) {
        // The call still runs through launchApi, so failures still reach onError.
        ApiProvider.get(URL.serviceUrl).uploadUserExtra(body)
    }
}

/*
 * Holds two network-backed results for the invited-member screen: the list of invited sub members
 * and the outcome of a sub member upgrade request. Each request method hands the caller's onError
 * to launchApi, calls the core URL's API, and publishes the response to a lazily created LiveData
 * that the UI observes.
 */
package com.lordalor.beirongassistant.bui.s.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.s.mv.body.InviteSubListBody
import com.lordalor.beirongassistant.bui.s.mv.body.InviteSubUpgradeBody
import com.lordalor.beirongassistant.bui.s.mv.model.InviteSubListModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class InviteSubListViewModel : BaseViewModel() {


    //邀请的会员列表
    val inviteSubListModel: MutableLiveData<BaseModel<InviteSubListModel>> by lazy {
        // Created on first access, whether that is an observer subscribing or the first fetch
        // storing its result.
        MutableLiveData<BaseModel<InviteSubListModel>>()
    }


    fun getInviteSubListModel(
        body: InviteSubListBody,
        onError: (Throwable) -> Unit,
    ) {
        launchApi(onError) {
            val result: BaseModel<InviteSubListModel> = ApiProvider
                .get(URL.getCoreUrl())
                .getInviteSubListModel(body)
            // Setting value replaces the earlier response, so observers receive only the latest
            // list.
            inviteSubListModel.value = result
        }
    }


    //下级升级入口
    val inviteSubUpgradeModel: MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData<BaseModel<String>>()
    }


    /**
     * Publishes its result to inviteSubUpgradeModel instead of returning it, so callers must
     * observe that LiveData.
     */
    fun getInviteSubUpgrade(
        body: InviteSubUpgradeBody,
        onError: (Throwable) -> Unit,
    ) {
        launchApi(onError) {
            val result: BaseModel<String> = ApiProvider
                .get(URL.getCoreUrl())
                .getInviteSubUpgrade(body)
            inviteSubUpgradeModel.value = result
        }
    }

}

/*
 * Runs two calls against the user API endpoint, each inside launchApi with the caller's error
 * callback. Each response is stored in its own LiveData for observers. The platform list comes
 * from one call, and the id submission comes from the other.
 */
package com.lordalor.beirongassistant.ui.reportquery.getcode

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.base.EmptyRequest
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class GetCodeViewModel : BaseViewModel() {
    /**
     * Holds the whole BaseModel wrapper, not just the list, so observers can read both the list
     * and the wrapper's other fields.
     */
    val platformModel by lazy { MutableLiveData<BaseModel<List<PlatformModel>>>() }
    val chenByInvitationCodeChar by lazy { MutableLiveData<BaseModel<UserChenByInvitationCodeCharRequest>>() }

    //查询所有邀请码平台
    fun getAllInvitationCodeSurvey(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            platformModel.value = ApiProvider.get(URL.userUrl).getAllInvitationCodeSurveyAsync(EmptyRequest())
        }
    }
    /**
     * The response body type has no members, so observers get only what the BaseModel wrapper
     * carries.
     */
    fun setUserChenByInvitationCodeChar(Id: String,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            chenByInvitationCodeChar.value = ApiProvider.get(URL.userUrl).setUserChenByInvitationCodeCharAsync(Id)
        }
    }

}

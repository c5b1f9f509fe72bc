/*
 * A function object whose every call returns a new, empty UnPeekLiveData for a BaseModel<String>
 * response.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel

object EffectiveInvitationCodeActivityCheckLiveDataProvider : () ->UnPeekLiveData<BaseModel<String>> {
    override fun invoke(): UnPeekLiveData<BaseModel<String>> {
        return UnPeekLiveData()
    }
}

/*
 * A function object that creates a new, empty UnPeekLiveData for an EnterpriseModel on each call.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object EnterpriseModelLiveDataProvider : () ->UnPeekLiveData<EnterpriseModel> {
    override fun invoke(): UnPeekLiveData<EnterpriseModel> {
        return UnPeekLiveData()
    }
}

/*
 * A function object that returns a new, empty UnPeekLiveData holding a BaseModel<String> on each
 * call.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel

object DeductionAmountLiveDataProvider : () ->UnPeekLiveData<BaseModel<String>> {
    override fun invoke(): UnPeekLiveData<BaseModel<String>> {
        return UnPeekLiveData()
    }
}

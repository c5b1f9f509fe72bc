/*
 * A function object whose every call builds a new, empty UnPeekLiveData for a BaseModel<String>
 * result.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel

object CodeLiveDataProvider : () ->UnPeekLiveData<BaseModel<String>> {
    override fun invoke(): UnPeekLiveData<BaseModel<String>> {
        return UnPeekLiveData()
    }
}

/*
 * A function object whose every call returns a new, empty UnPeekLiveData wrapping a BaseModel of
 * EnterprisePersonTemplate.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel

object EnterprisePersonTemplateModelLiveDataProvider : () ->UnPeekLiveData<BaseModel<EnterprisePersonTemplate>> {
    override fun invoke(): UnPeekLiveData<BaseModel<EnterprisePersonTemplate>> {
        return UnPeekLiveData()
    }
}

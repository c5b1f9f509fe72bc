/*
 * Each call returns a fresh UnPeekLiveData holding a wrapped String response.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel

val msOrderIdLiveDataFactory = {
    UnPeekLiveData<BaseModel<String>>()
}

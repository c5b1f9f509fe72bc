/*
 * Lambda that builds a new UnPeekLiveData for wrapped template image responses, so each caller
 * gets its own instance.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.reportquery.mv.model.TemplateImageModel

val imageLiveDataFactory = {
    UnPeekLiveData<BaseModel<TemplateImageModel>>()
}

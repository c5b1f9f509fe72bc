/*
 * Publishes only the payload when the response code is 200; any other code shows the message as a
 * toast and leaves sampleData unchanged.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.utils.ToastUtil

fun ReportQueryViewModel.setSampleDataValue(baseModel: BaseModel<String>){
    if (baseModel.code == 200)
        sampleData.value = baseModel.data
    else ToastUtil.showToast(BaseContext.getAppContext(), baseModel.msg)
}

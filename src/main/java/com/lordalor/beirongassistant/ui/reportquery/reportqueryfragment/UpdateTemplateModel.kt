/*
 * Applies a template response: a 200 code publishes its data to the view model, and any other code
 * shows the response message as a toast.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel
import com.lordalor.beirongassistant.utils.ToastUtil

fun updateTemplateModel(model: BaseModel<TemplateModel>, viewModel: ReportQueryViewModel){
    // With any non-200 code, such as 404, templateModel keeps its previous value.
    if (model.code == 200) {
        viewModel.templateModel.value = model.data
    } else {
        ToastUtil.showToast(BaseContext.appContext, model.msg)
    }
}

/*
 * Stores the whole BaseModel in viewModel.image without checking its code, unlike
 * updateTemplateModel; fetchTemplateImage calls it on Main.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.reportquery.mv.model.TemplateImageModel

fun updateTemplateImage(model: BaseModel<TemplateImageModel>, viewModel: ReportQueryViewModel){
    viewModel.image.value = model
}

/*
 * Fetches a template image for the given body from the core URL and stores the awaited BaseModel
 * in the view model through updateTemplateImage on Main.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
import com.lordalor.beirongassistant.ui.reportquery.mv.model.TemplateImageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchTemplateImage(body: TemplateImageBody, viewModel: ReportQueryViewModel){
    // A failure in the request or the await propagates to the caller, so nothing is stored in that
    // case.
    val model: BaseModel<TemplateImageModel> = ApiService(URL.coreUrl).getTemplateImage(body).await()
    withContext(Dispatchers.Main){
        updateTemplateImage(model,viewModel)
    }
}

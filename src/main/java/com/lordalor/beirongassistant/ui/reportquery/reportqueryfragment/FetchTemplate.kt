/*
 * Awaits the template request against the core URL and passes the BaseModel to updateTemplateModel
 * on the main dispatcher, where it either updates the view model or shows a toast.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchTemplate(templateRequest: TemplateRequest,viewModel: ReportQueryViewModel){
    val model: BaseModel<TemplateModel> = ApiService(URL.coreUrl).getTemplateAsync(templateRequest).await()
    withContext(Dispatchers.Main){
        updateTemplateModel(model,viewModel)
    }
}

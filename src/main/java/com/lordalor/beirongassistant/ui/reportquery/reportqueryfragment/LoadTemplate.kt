/*
 * Runs fetchTemplate on the IO dispatcher, suspending the caller until both the fetch and the
 * update finish.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTemplate(templateRequest: TemplateRequest,viewModel: ReportQueryViewModel){
    withContext(Dispatchers.IO){
        fetchTemplate(templateRequest,viewModel)
    }
}

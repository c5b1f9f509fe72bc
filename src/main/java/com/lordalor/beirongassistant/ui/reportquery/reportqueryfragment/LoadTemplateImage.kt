/*
 * Runs fetchTemplateImage on the IO dispatcher, suspending the caller until the request completes
 * and the image is stored.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTemplateImage(body: TemplateImageBody, viewModel: ReportQueryViewModel) {
    withContext(Dispatchers.IO){
        fetchTemplateImage(body,viewModel)
    }
}

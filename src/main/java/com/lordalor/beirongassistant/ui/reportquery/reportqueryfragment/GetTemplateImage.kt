/*
 * Runs loadTemplateImage on the IO dispatcher, keeping template image loading off the main thread.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.getTemplateImage(body: TemplateImageBody) {
    withContext(Dispatchers.IO) {
        // The labelled this is the receiving view model, not the coroutine scope.
        loadTemplateImage(body, this@getTemplateImage)
    }
}

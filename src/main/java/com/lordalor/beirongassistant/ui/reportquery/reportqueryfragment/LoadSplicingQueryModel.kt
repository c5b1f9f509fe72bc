/*
 * Moves fetchSplicingQueryModel onto the IO dispatcher; the fetch itself switches back to Main for
 * its update step.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSplicingQueryModel(splicingQueryRequest: SplicingQueryRequest, viewModel: ReportQueryViewModel){
    withContext(Dispatchers.IO){
        fetchSplicingQueryModel(splicingQueryRequest,viewModel)
    }
}

/*
 * Loads the effective invitation code activity check from the core service and stores the response
 * in the view model.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.loadEffectiveInvitationCodeActivityCheck(){
    val response = ApiService(URL.coreUrl).effectiveInvitationCodeActivityCheckAsync().await()
    // The assignment runs on Dispatchers.Main, whatever dispatcher the caller used for the network
    // await.
    withContext(Dispatchers.Main){
        effectiveInvitationCodeActivityCheck.value = response
    }
}

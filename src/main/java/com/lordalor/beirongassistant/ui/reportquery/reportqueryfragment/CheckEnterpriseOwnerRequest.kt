/*
 * Asks the core API about an enterprise's owner from an IO coroutine, then returns to the main
 * thread to publish the data into enterpriseModel on code 200, or to toast the server's message
 * for any other code.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.checkEnterpriseOwnerRequest(enterpriseRequest: EnterpriseRequest){
    withContext(Dispatchers.IO) {
        var apiService= ApiService(URL.coreUrl).checkEnterpriseOwnerAsync(enterpriseRequest).await()
        // The LiveData value is set here, so this step has to run on the main thread.
        withContext(Dispatchers.Main) {
            if (apiService.code == 200) {
                enterpriseModel.value = apiService.data
            } else {
                ToastUtil.showToast(
                    BaseContext.getAppContext(),
                    apiService.msg
                )
            }
        }
    }
}

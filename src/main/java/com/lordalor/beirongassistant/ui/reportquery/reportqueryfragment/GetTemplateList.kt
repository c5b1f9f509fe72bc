/*
 * Fetches the industry template list on the IO dispatcher, then switches to the main thread to
 * publish the data or show the server message.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportQueryViewModel.getTemplateList(templateListRequest: TemplateListRequest) {
    withContext(Dispatchers.IO) {
        val result = ApiService(URL.coreUrl)
            .getListIndustryTemplateAsync(templateListRequest).await()
        // LiveData value is set on the main thread, hence this switch back.
        withContext(Dispatchers.Main) {
            // Any code other than 200 shows msg as a toast and leaves the list unchanged.
            if (result.code == 200) {
                templateListModel.value = result.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, result.msg)
            }
        }
    }
}

/*
 * Backs a paged customer invoice list by keeping the search keyword and the latest page response.
 * fetchInvoiceList builds a request from tab, page, size and keyword, sends it through ApiProvider
 * inside launchApi, and assigns the whole response on the main thread. submitSearch only stores
 * the keyword; fetching is left to the caller.
 */
package com.lordalor.beirongassistant.bui.my.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoicePageData
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoicePageRequest
import com.lordalor.beirongassistant.network.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lordalor.beirongassistant.network.URL

/** 客户发票列表 */
class CustomerInvoiceApplyViewModel : BaseViewModel() {

    /** 当前搜索词 */
    val searchKeyword = MutableLiveData("")

    /**
     * Receives the full BaseModel with no code check, so observers must inspect success
     * themselves.
     */
    val invoiceListResult = MutableLiveData<BaseModel<CustomerInvoicePageData>>()

    fun submitSearch(keyword: String) {
        // Uses setValue, so callers must be on the main thread.
        searchKeyword.value = keyword
    }

    fun fetchInvoiceList(
        tabType: Int,
        page: Int,
        pageSize: Int,
        keyword: String,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // Blank input becomes null, so no empty filter is sent: "  " gives null, and " abc "
            // gives "abc".
            val kw = keyword.trim().takeIf { it.isNotEmpty() }
            val body = CustomerInvoicePageRequest(
                queryType = tabType,
                keyword = kw,
                page = page,
                size = pageSize
            )
            val res = ApiProvider.get(URL.serviceUrl).pageInvoiceListAsync(body)
            // The switch to Main is required because assigning value (setValue) is only allowed on
            // the main thread.
            withContext(Dispatchers.Main) {
                invoiceListResult.value = res
            }
        }
    }
}

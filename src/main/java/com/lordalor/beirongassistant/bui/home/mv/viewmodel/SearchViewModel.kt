/*
 * Holds search-screen state in three lazily created LiveData holders, each filled by its own
 * request method. Each method passes launchApi a block that calls a service endpoint obtained from
 * ApiProvider with URL.serviceUrl and assigns the response to the matching holder. Failures are
 * forwarded to the caller's onError callback. The methods share no state, so they can be called in
 * any order.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.body.SearchBody
import com.lordalor.beirongassistant.bui.home.mv.model.ArticleSearchListModel
import com.lordalor.beirongassistant.bui.home.mv.model.SearchModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

class SearchViewModel : BaseViewModel() {

    /**
     * Created on first access, so the screen's observer and the request block share one instance,
     * whichever touches it first.
     */
    val articleSearchListModel by lazy { MutableLiveData<BaseModel<List<ArticleSearchListModel>>>() }
    fun getArticleSearchList(
        onError: (Throwable) -> Unit,
    ) {
        launchApi(
            block = {
                val data = ApiProvider.get(URL.serviceUrl).getArticleSearchList()
                this.articleSearchListModel.value = data
            },
            onError = {
                onError(it)
            },
        )
    }

    val defaultConfigModel by lazy { MutableLiveData<BaseModel<ArticleSearchListModel>>() }
    fun getDefaultConfig(
        onError: (Throwable) -> Unit,
    ) {
        launchApi(
            block = {
                val data = ApiProvider.get(URL.serviceUrl).getDefaultConfig()
                this.defaultConfigModel.value = data
            },
            onError = {
                onError(it)
            },
        )
    }


    val searchModel by lazy { MutableLiveData<BaseModel<SearchModel>>() }
    fun search(
        body: SearchBody,
        onError: (Throwable) -> Unit,
    ) {
        // The caller's body is sent as given, and each response overwrites the holder, so
        // observers see only the latest result.
        launchApi(
            block = {
                val data = ApiProvider.get(URL.serviceUrl).search(body)
                this.searchModel.value = data
            },
            onError = {
                onError(it)
            },
        )
    }


}

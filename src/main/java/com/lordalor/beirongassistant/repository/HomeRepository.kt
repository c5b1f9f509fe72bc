/*
 * Fetches home-screen data from several remote services and returns each response wrapped by
 * safeApiCall as an ApiCallResult. The first four methods build a service interface from
 * RetrofitFactory for a base address taken from URL. The last two go through ApiProvider with a
 * fixed host. The class holds no state, so its suspend methods are independent and can be called
 * in any order from a coroutine.
 */
package com.lordalor.beirongassistant.repository

import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.bui.home.mv.model.HomeBannerModel
import com.lordalor.beirongassistant.network.ApiCallResult
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.BizModuleApi
import com.lordalor.beirongassistant.network.api.CoreModuleApi
import com.lordalor.beirongassistant.network.api.UserAgentAppConfigApi
import com.lordalor.beirongassistant.network.safeApiCall
import com.lordalor.beirongassistant.ui.homepage.home.OpenServiceBody
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest

class HomeRepository {
    suspend fun getLatestNews(): ApiCallResult<List<Article>> = safeApiCall {
        // The service interface is created again on every call. Only the base address and the
        // interface type differ from the methods below.
        RetrofitFactory.getRetrofit(URL.getServiceUrl()).create(BizModuleApi::class.java).getlatesNews()
    }

    suspend fun getNoticeArray(): ApiCallResult<Array<String>> = safeApiCall {
        // This uses the same core base address and interface as getEventCheck.
        RetrofitFactory.getRetrofit(URL.getCoreUrl()).create(CoreModuleApi::class.java).getListLast20RecordsAsync()
    }

    suspend fun getNewVersion(request: VersionRequest): ApiCallResult<VersionModel> = safeApiCall {
        RetrofitFactory.getRetrofit(URL.getUserUrl()).create(UserAgentAppConfigApi::class.java)
            .getNewSysAppVersionAsync(request)
    }

    suspend fun getEventCheck(): ApiCallResult<Boolean> = safeApiCall {
        RetrofitFactory.getRetrofit(URL.getCoreUrl()).create(CoreModuleApi::class.java).getEventCheckAsync()
    }

    suspend fun getHomeBanner(body: HomeBannerBody): ApiCallResult<HomeBannerModel> = safeApiCall {
        // The host is written out here and again in openService, so changing it means editing both
        // lines.
        ApiProvider.get("https://api.sample-host.example/").getHomeBanner(body)
    }

    suspend fun openService(loanHelper: String, sl: String): ApiCallResult<Advertisement> = safeApiCall {
        // The two arguments go into OpenServiceBody by position, so swapping them at a call site
        // would put each value in the other's field.
        ApiProvider.get("https://api.sample-host.example/").openService(OpenServiceBody(loanHelper, sl))
    }
}

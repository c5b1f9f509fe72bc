/*
 * Retrofit endpoints for the B-side home screen: home data, latest articles and a list of business
 * articles. The first two send no body.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.bui.home.mv.model.BHomeModel
import com.lordalor.beirongassistant.bui.home.mv.model.ListSysNoticeModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * B 端业务模块 API
 */
interface BizModuleApi {
    @POST("mobile/advsettings/listHomeBEnd")
    suspend fun getBHomeData(): BaseModel<BHomeModel>

    @POST("mobile/advsettings/latestNews")
    suspend fun getlatesNews(): BaseModel<List<Article>>

    /**
     * Takes ListSysNoticeBody and returns ListSysNoticeModel, the same result type that the system
     * notice call in UserAgentAppConfigApi uses.
     */
    @POST("mobile/advsettings/listBrsBizArticle")
    suspend fun getListBrsBizArticle(@Body body: ListSysNoticeBody): BaseModel<ListSysNoticeModel>
}

/*
 * Home page Retrofit calls. Both the BaseModel wrapper and its payload are nullable, so callers
 * must handle a missing reply or payload.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.homepage.home.HomeModel
import com.lordalor.beirongassistant.ui.homepage.my.HtmlTopModel
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 主页相关 API
 */
interface HomeMobileApi {
    /**
     * The pageId value is placed into the path, so pageId 3 posts to
     * mobile/advsettings/listAdvSettings/3.
     */
    @POST("mobile/advsettings/listAdvSettings/{pageId}")
    suspend fun getHomeAsync(@Path("pageId") pageId: Int): BaseModel<MutableList<HomeModel>?>?

    @POST("report/domain/find")
    suspend fun getHtmlTop(): BaseModel<HtmlTopModel?>?
}

/*
 * App version lookup and system notice calls. Each posts a request object and gets the result
 * wrapped in BaseModel.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.model.ListSysNoticeModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.ui.notice.NoticeModel
import com.lordalor.beirongassistant.ui.notice.NoticeRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 应用与消息接口。
 */
interface UserAgentAppConfigApi {
    @POST("mobile/app/getNewSysAppVersion")
    suspend fun getNewSysAppVersionAsync(@Body request: VersionRequest): BaseModel<VersionModel>

    /**
     * This call and the next one post NoticeRequest to the same mobile/app/sysNotice path. Picking
     * the method only picks how the reply is parsed: NoticeModel here, ListSysNoticeModel below.
     */
    @POST("mobile/app/sysNotice")
    suspend fun getSysNoticeAsync(@Body request: NoticeRequest): BaseModel<NoticeModel>

    @POST("mobile/app/sysNotice")
    suspend fun getSysNoticeAsyncs(@Body request: NoticeRequest): BaseModel<ListSysNoticeModel>
}

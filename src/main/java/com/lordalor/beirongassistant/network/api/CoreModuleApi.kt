/*
 * Two POST endpoints with no body: an event running check that returns a Boolean, and the last 20
 * report records as strings.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import retrofit2.http.POST

/**
 * 核心模块 API
 */
interface CoreModuleApi {
    @POST("mobile/hd/runningCheck")
    suspend fun getEventCheckAsync(): BaseModel<Boolean>

    @POST("mobile/report/listLast20Records")
    suspend fun getListLast20RecordsAsync(): BaseModel<Array<String>>
}

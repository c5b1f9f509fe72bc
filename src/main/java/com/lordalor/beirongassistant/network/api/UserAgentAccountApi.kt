/*
 * Account Retrofit calls: login, applyChan, fetching user info, and checking the company cancelled
 * time. Login and user info take request objects and return non-null payload types. applyChan and
 * the cancelled-time check declare nullable payloads, so callers must handle an empty result.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.homepage.agent.CheckCompanyCancelledTimeModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoRequest
import com.lordalor.beirongassistant.ui.login.ApplyChanRequest
import com.lordalor.beirongassistant.ui.login.LoginModel
import com.lordalor.beirongassistant.ui.login.LoginRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户、登录与账号相关 API
 */
interface UserAgentAccountApi {
    @POST("mobile/app/login")
    suspend fun loginAsync(@Body request: LoginRequest): BaseModel<LoginModel>

    @POST("mobile/app/applyChan")
    suspend fun applyChanAsync(@Body request: ApplyChanRequest): BaseModel<String?>

    @POST("mobile/app/getUserInfo")
    suspend fun getUserInfoAsync(@Body request: UserInfoRequest): BaseModel<UserInfoModel>

    /**
     * Sends no body. The nullable CheckCompanyCancelledTimeModel means a successful reply may
     * carry no data.
     */
    @POST("mobile/app/checkCompanyCancelledTime")
    suspend fun checkCompanyCancelledTimeAsync(): BaseModel<CheckCompanyCancelledTimeModel?>
}

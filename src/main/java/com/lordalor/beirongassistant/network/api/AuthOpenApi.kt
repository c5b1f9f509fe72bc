/*
 * Retrofit endpoints for phone verification and real-name checks. Each suspend call posts its
 * request object as the body and returns the server's reply wrapped in BaseModel, whose payload
 * type differs per call.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.authentication.AuthenticationModels
import com.lordalor.beirongassistant.ui.authentication.RealnameVerifyRequest
import com.lordalor.beirongassistant.ui.login.CheckSmsCodeRequest
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthOpenApi {
    @POST("report/openService/verify-code/send")
    suspend fun getSmsCodeAsync(@Body request: SmsCodeRequest): BaseModel<String>

    /**
     * Whether the code matched comes back as the Boolean payload, not as an HTTP error.
     */
    @POST("report/openService/verify-code/check")
    suspend fun checkSmsCodeAsync(@Body request: CheckSmsCodeRequest): BaseModel<Boolean>

    @POST("report/user/realname/verify")
    suspend fun verifyRealnameAsync(@Body request: RealnameVerifyRequest): BaseModel<AuthenticationModels>
}

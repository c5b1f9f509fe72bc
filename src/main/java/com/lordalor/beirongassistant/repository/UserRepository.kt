/*
 * Provides user-account network calls for sending an SMS code, logging in, and loading a user's
 * profile. Each suspend method wraps one API request in safeApiCall and returns the ApiCallResult
 * it produces. The class keeps no state of its own.
 */
package com.lordalor.beirongassistant.repository

import com.lordalor.beirongassistant.network.ApiCallResult
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.safeApiCall
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoRequest
import com.lordalor.beirongassistant.ui.login.LoginModel
import com.lordalor.beirongassistant.ui.login.LoginRequest
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest

//数据层(Repository),负责从API获取用户相关数据
class UserRepository {
    /**
     * 发送验证码
     */
    suspend fun getSmsCode(request: SmsCodeRequest): ApiCallResult<String> {
        return safeApiCall {
            // The SMS code request goes through the auth API, which takes no base URL, unlike the
            // two calls below.
            ApiProvider
            .getAuthOpenApi()
            .getSmsCodeAsync(request)
        }
    }
    /**
     * 用户登录
     */
    suspend fun login(request: LoginRequest): ApiCallResult<LoginModel> {
        return safeApiCall {
            // Login and user info both use the agent-account API built with URL.userUrl.
            ApiProvider.getAgentAccountOpenApi(URL.userUrl)
                .loginAsync(request)
        }
    }
    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(userId: String): ApiCallResult<UserInfoModel> {
        return safeApiCall {
            // The caller passes only a userId, which is wrapped in a UserInfoRequest here.
            ApiProvider.getAgentAccountOpenApi(URL.userUrl)
                .getUserInfoAsync(request = UserInfoRequest(userId))
        }
    }
}

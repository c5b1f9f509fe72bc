package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.base.ResponseCode
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Reads the code of each reply and posts an [ErrorEvent] for those the whole app reacts to:
 * an HTTP 500, and the session codes 4001 and 4004-4006 (GlobalErrorHandler logs out on them).
 * The reply itself reaches the caller unchanged.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == ResponseCode.SERVER_ERROR) {
            EventBus.getDefault().post(ErrorEvent(ResponseCode.SERVER_ERROR))
            return response
        }
        val code = try {
            JSONObject(response.peekBody(1024 * 1024).string()).optInt("code", ResponseCode.SUCCESS)
        } catch (e: Exception) {
            ResponseCode.SUCCESS
        }
        if (code in SESSION_CODES) {
            EventBus.getDefault().post(ErrorEvent(code))
        }
        return response
    }

    companion object {
        val SESSION_CODES = setOf(
            ResponseCode.TOKEN_EXPIRED,
            ResponseCode.FORCE_LOGOUT_4004,
            ResponseCode.FORCE_LOGOUT_4005,
            ResponseCode.FORCE_LOGOUT_4006
        )
    }
}

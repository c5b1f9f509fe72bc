package com.lordalor.beirongassistant.network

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
        if (response.code == 500) {
            EventBus.getDefault().post(ErrorEvent(500))
            return response
        }
        val code = try {
            JSONObject(response.peekBody(1024 * 1024).string()).optInt("code", 200)
        } catch (e: Exception) {
            200
        }
        if (code in SESSION_CODES) {
            EventBus.getDefault().post(ErrorEvent(code))
        }
        return response
    }

    companion object {
        val SESSION_CODES = setOf(4001, 4004, 4005, 4006)
    }
}

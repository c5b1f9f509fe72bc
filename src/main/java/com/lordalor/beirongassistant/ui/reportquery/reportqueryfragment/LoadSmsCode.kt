/*
 * Requests an SMS verification code on the IO dispatcher, then stores the returned model in code
 * on the main dispatcher.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载短信验证码（在IO线程运行）。
 *
 * @receiver ReportQueryViewModel
 * @param smsCodeRequest 短信验证码请求体
 */
suspend fun ReportQueryViewModel.loadSmsCode(smsCodeRequest: SmsCodeRequest) {
    withContext(Dispatchers.IO) {
        // The base address is written inline here, not read from URL; a failure thrown by await
        // skips the update to code.
        val model = ApiService("https://api.sample-host.example/").getSmsCodeAsync(smsCodeRequest).await()
        withContext(Dispatchers.Main){
            code.value=model
        }
    }
}

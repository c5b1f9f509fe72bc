/*
 * Holds one Alipay share API instance, created by registerToAlipay; reading it through any
 * accessor before that call throws UninitializedPropertyAccessException.
 */
package com.lordalor.beirongassistant.base

import android.app.Application
import com.alipay.share.sdk.openapi.APAPIFactory
import com.alipay.share.sdk.openapi.IAPApi

//支付宝
object AlipayApiUtil {
    lateinit var alipay: IAPApi

    /** The same instance, as most callers name it. */
    val alipayApi: IAPApi
        /**
         * Renamed so this getter does not clash on the JVM with the explicit getAlipayApi
         * function.
         */
        @JvmName("alipayApiValue") get() = alipay

    fun getAlipayApi(): IAPApi {
        return alipay
    }

    fun registerToAlipay(context: Application) {
        alipay = APAPIFactory.createZFBApi(context, "YOUR_ALIPAY_APP_ID", false)
    }
}

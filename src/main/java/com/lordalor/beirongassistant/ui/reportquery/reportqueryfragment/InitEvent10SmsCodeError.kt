/*
 * Logs a failed SMS-code request, with an empty string when the message is null.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

object InitEvent10SmsCodeError : Function1<Throwable, Unit>{
    override fun invoke(it: Throwable) {
        LogUtils.e("getSmsCode", it.message?:"")
    }
}

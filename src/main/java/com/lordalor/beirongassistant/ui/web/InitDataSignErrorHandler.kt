/*
 * Error callback logging the message under getSignModel, then hiding the activity's loading
 * indicator.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils

internal class InitDataSignErrorHandler(private val activity: WebActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getSignModel", it.message)
        activity.dismissLoading()
    }
}

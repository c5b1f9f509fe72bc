/*
 * Version-lookup error callback: logs under getNewVersion, with an empty text for a null message,
 * then hides loading.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils

internal class RouteToUpdateErrorHandler(private val activity: WebActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getNewVersion", it.message ?: "")
        activity.dismissLoading()
    }
}

/*
 * Error callback logging the message under the preCrateReport tag, then hiding the activity's
 * loading indicator.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils

internal class InitDataReportErrorHandler(private val activity: WebActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("preCrateReport", it.message)
        activity.dismissLoading()
    }
}

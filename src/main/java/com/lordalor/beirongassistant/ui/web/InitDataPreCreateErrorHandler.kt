/*
 * Error callback that logs the throwable's message under preCrateReport and hides the activity's
 * loading indicator.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils

internal class InitDataPreCreateErrorHandler(private val activity: WebActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("preCrateReport", it.message)
        activity.dismissLoading()
    }
}

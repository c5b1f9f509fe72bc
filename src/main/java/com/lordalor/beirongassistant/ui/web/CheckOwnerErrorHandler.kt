/*
 * Error callback that logs the throwable's message under checkEnterpriseOwner and hides the
 * activity's loading indicator.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils

internal class CheckOwnerErrorHandler(private val activity: WebActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("checkEnterpriseOwner", it.message)
        activity.dismissLoading()
    }
}

/*
 * Error callback that only dismisses the activity's loading indicator and leaves the get-code
 * button as it was.
 */
package com.lordalor.beirongassistant.ui.reportpush

/**
 * 发送验证码失败：关闭加载。
 */
private class DismissLoadingOnError(private val activity: ReportPushActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.dismissLoading()
    }
}

/*
 * Error callback that logs a throwable's message under the getUserInfo tag, or an empty string
 * when the message is null.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import com.blankj.utilcode.util.LogUtils

internal object GetUserDataErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getUserInfo", it.message ?: "")
    }
}

/*
 * Error callback that logs a throwable's message under the getNewVersion tag, or an empty string
 * when the message is null.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import com.blankj.utilcode.util.LogUtils

internal object GetNewVersionErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getNewVersion", it.message ?: "")
    }
}

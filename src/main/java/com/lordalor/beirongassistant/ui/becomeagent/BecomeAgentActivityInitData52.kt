/*
 * Error callback that logs a throwable's message under the getSysDict tag; a null message is
 * logged as an empty string.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import com.blankj.utilcode.util.LogUtils

object BecomeAgentActivityInitData52 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogUtils.e("getSysDict", throwable.message ?: "")
    }
}

/*
 * Error callback that logs a throwable's message under the getModelList tag; a null message is
 * logged as an empty string.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import com.blankj.utilcode.util.LogUtils

object BecomeAgentActivityGetElseData1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getModelList", it.message ?: "")
    }
}

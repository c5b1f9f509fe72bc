/*
 * Logs the error message of a failed getUserInfo request at error level.
 */
package com.lordalor.beirongassistant.bui.home

import com.blankj.utilcode.util.LogUtils

object UserInfoErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getUserInfo: ${it.message}")
    }
}

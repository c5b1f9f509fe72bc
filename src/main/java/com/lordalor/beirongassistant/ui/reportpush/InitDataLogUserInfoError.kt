/*
 * Logs "getUserInfo" with the error's message at error level, using an empty string when the
 * message is null.
 */
package com.lordalor.beirongassistant.ui.reportpush

import com.blankj.utilcode.util.LogUtils

/**
 * `getUserInfo` 失败：写入错误日志。
 */
private object InitDataLogUserInfoError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getUserInfo", it.message ?: "")
    }
}

/*
 * Logs "getModelList" with the error's message at error level; a null message is logged as an
 * empty string.
 */
package com.lordalor.beirongassistant.ui.reportpush

import com.blankj.utilcode.util.LogUtils

/**
 * `getModelList` 失败：写入错误日志。
 */
private object InitDataLogModelListError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("getModelList", it.message ?: "")
    }
}

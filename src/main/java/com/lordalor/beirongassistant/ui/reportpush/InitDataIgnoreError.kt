/*
 * Error callback that discards the throwable, so a failure causes no log or other effect.
 */
package com.lordalor.beirongassistant.ui.reportpush

/**
 * 请求失败时的空 onError：忽略错误。
 */
private object InitDataIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}

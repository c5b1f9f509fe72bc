/*
 * Logs the error message under the getUserInfo tag, with empty text for a null message.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import com.blankj.utilcode.util.LogUtils

internal object HomeDataLogErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    LogUtils.e("getUserInfo",p1.message ?: "")
  }
}

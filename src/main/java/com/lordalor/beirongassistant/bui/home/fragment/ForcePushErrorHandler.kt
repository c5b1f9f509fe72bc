/*
 * Hides the loading indicator and logs the error under getForcePush, with empty text for a null
 * message.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import com.blankj.utilcode.util.LogUtils

internal class ForcePushErrorHandler(private val fragment: BHomeFragment) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    fragment.dismissLoading()
    LogUtils.e("getForcePush",p1.message ?: "")
  }
}

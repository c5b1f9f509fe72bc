/*
 * Ignores the Throwable it receives; no logging, toast or retry happens.
 */
package com.lordalor.beirongassistant.bui.home.fragment

internal object HomeBannerErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
  }
}

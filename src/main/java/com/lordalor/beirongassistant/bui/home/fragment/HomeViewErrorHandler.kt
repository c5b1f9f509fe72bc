/*
 * Takes any Throwable and does nothing with it.
 */
package com.lordalor.beirongassistant.bui.home.fragment

internal object HomeViewErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
  }
}

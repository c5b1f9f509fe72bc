package com.lordalor.beirongassistant.bui.home.fragment

/**
 * Ignores the throwable; nothing is logged or shown here.
 */
internal object HomeDataEmptyErrorHandler1 : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
  }
}

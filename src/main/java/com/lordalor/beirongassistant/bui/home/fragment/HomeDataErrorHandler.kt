/*
 * Receives a Throwable and drops it without any action.
 */
package com.lordalor.beirongassistant.bui.home.fragment

internal object HomeDataErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
  }
}

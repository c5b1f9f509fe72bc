/*
 * Each invoke runs the producer again and passes its owner straight through.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider2(private val producer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override fun invoke() = producer()
}

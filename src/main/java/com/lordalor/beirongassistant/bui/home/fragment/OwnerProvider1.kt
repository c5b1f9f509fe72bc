/*
 * Calls the producer anew on every invoke and returns its owner without caching it.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider1(private val producer: () -> ViewModelStoreOwner) : () ->
    ViewModelStoreOwner {
  override fun invoke() = producer()
}

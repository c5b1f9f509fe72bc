/*
 * Returns the lazy owner's ViewModelStore, creating the owner on the first call.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreProvider1(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke() = owner.value.viewModelStore
}

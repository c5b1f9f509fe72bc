/*
 * Gives the ViewModelStore of the lazy owner, which the first call creates.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreProvider2(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke() = owner.value.viewModelStore
}

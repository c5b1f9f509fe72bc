/*
 * Chooses a ViewModel factory, preferring the owner's default factory and falling back to the
 * fragment's own default one.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FactoryProvider2(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * The first call forces the lazy owner; the cast yields null for owners without a default
   * factory.
   */
  override fun invoke() = ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory)
}

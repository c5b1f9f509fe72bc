/*
 * Produces the view model factory on demand, consulting a lazily resolved owner before falling
 * back to a fragment.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the cast yields null and
     * the fragment's default factory is returned instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

/*
 * Chooses the ViewModel factory for a lazily resolved owner, which is the owner's default factory
 * when it provides one and otherwise the given fragment's default factory.
 */
package com.lordalor.beirongassistant.bui.my

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BMyFragmentViewModelFactory10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the delegate forces the Lazy owner at the first factory request.
        val owner: ViewModelStoreOwner by ownerDelegate
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

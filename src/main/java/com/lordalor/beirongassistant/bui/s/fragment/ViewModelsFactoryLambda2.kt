/*
 * Picks a ViewModelProvider.Factory: if the lazily obtained owner implements
 * HasDefaultViewModelProviderFactory, its default factory is returned, else the held fragment's
 * default factory is used instead.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryLambda2 : () -> ViewModelProvider.Factory {

    private val thisViewModels: Fragment

    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(thisViewModels: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) {
        this@ViewModelsFactoryLambda2.thisViewModels = thisViewModels
        this@ViewModelsFactoryLambda2.ownerDelegate = ownerDelegate
    }

    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is resolved here on first use, so owner lookup is deferred until a
        // factory is actually needed.
        return ownerDelegate.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
    }
}

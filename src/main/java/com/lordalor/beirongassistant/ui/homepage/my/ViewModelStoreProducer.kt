/*
 * Returns the ViewModelStore of a lazily resolved owner; reading ownerDelegate.value resolves that
 * owner if it is not yet initialized.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

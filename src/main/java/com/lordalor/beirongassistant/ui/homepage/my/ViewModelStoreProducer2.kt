/*
 * Gives the view model store of the owner held in a Lazy, which is resolved on first access to its
 * value.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

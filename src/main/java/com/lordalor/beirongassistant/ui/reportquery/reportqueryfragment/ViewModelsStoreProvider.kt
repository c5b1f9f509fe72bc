/*
 * Returns the ViewModelStore of the owner, resolving the lazy owner on first call; later calls
 * reuse that same owner.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

/*
 * Yields the owner's ViewModelStore on each call, resolving the lazy owner delegate the first time
 * its value is needed.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer1(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

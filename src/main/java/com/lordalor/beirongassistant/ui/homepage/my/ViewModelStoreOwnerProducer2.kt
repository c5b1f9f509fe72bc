/*
 * Passes each invoke through to ownerProducer, so every call may yield a different owner.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Function value that delegates each call to the wrapped owner producer, returning whatever owner
 * it yields.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer1(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Forwards to the wrapped producer, so each invocation calls it again without caching.
 */
package com.lordalor.beirongassistant.bui.my

import androidx.lifecycle.ViewModelStoreOwner

class BMyFragmentViewModelOwner12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

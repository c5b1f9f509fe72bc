/*
 * Forwards to a wrapped producer: each invoke calls ownerProducer again and returns whatever
 * ViewModelStoreOwner it yields, with no caching in this class.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerLambda : () -> ViewModelStoreOwner {

    private val ownerProducer: () -> ViewModelStoreOwner

    constructor(ownerProducer: () -> ViewModelStoreOwner) {
        this@ViewModelsOwnerLambda.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

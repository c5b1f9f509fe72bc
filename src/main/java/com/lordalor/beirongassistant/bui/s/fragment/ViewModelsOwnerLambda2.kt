/*
 * Each call delegates to ownerProducer and returns its ViewModelStoreOwner; nothing is stored, so
 * repeated calls run the producer again.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerLambda2 : () -> ViewModelStoreOwner {

    private val ownerProducer: () -> ViewModelStoreOwner

    constructor(ownerProducer: () -> ViewModelStoreOwner) {
        this@ViewModelsOwnerLambda2.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

/*
 * Reads viewModelStore from the owner behind a Lazy, so the owner is computed once on the first
 * invoke and reused afterwards.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreLambda2 : () -> ViewModelStore {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(ownerDelegate: Lazy<ViewModelStoreOwner>) {
        this@ViewModelsStoreLambda2.ownerDelegate = ownerDelegate
    }

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

/*
 * Reads the viewModelStore of the lazily held owner and resolves that Lazy on its first use.
 */
package com.lordalor.beirongassistant.bui.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BMyFragmentViewModelStore18(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner by ownerDelegate
        return owner.viewModelStore
    }
}

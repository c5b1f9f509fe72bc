/*
 * Supplies CreationExtras for a lazily created ViewModel: a caller-given producer comes first,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.lordalor.beirongassistant.bui.my

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BMyFragmentViewModelExtras14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }

        // The owner Lazy is read only when extrasProducer is null.
        val owner: ViewModelStoreOwner by ownerDelegate
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

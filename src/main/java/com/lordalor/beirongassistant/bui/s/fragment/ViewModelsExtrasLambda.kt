/*
 * Produces the CreationExtras used when a ViewModel is created for a fragment. A caller-supplied
 * extras producer wins when present; otherwise the lazily resolved ViewModelStoreOwner is asked
 * for its default creation extras.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasLambda : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)?

    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>) {
        this@ViewModelsExtrasLambda.extrasProducer = extrasProducer
        this@ViewModelsExtrasLambda.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the fallback runs only when no producer was
        // given; only then is ownerDelegate resolved, and an owner that is not a
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: run {
            ownerDelegate.value.run {
                (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}

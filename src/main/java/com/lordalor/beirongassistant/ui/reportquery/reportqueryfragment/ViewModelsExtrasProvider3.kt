/*
 * Yields CreationExtras for ViewModel creation, using the supplied producer when it gives a value
 * and the owner's defaults otherwise.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProvider3(private val extrasProducer:(() -> CreationExtras?)? ,private  val ownerDelegate:Lazy<ViewModelStoreOwner>): ()-> CreationExtras {
    override fun invoke(): CreationExtras {
       // Falls through to the lazily resolved owner when the producer is null or yields null;
       // non-factory owners produce CreationExtras.Empty.
       return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

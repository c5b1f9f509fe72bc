/*
 * Builds the CreationExtras used when creating a ViewModel, taking the producer's value first and
 * the owner's defaults second.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProvider2(private val extrasProducer:(() -> CreationExtras?)? ,private  val ownerDelegate:Lazy<ViewModelStoreOwner>): ()-> CreationExtras {
    override fun invoke(): CreationExtras {
       // When the producer is absent or returns null, the lazy owner is read; if it lacks a
       // default factory, CreationExtras.Empty is returned.
       return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

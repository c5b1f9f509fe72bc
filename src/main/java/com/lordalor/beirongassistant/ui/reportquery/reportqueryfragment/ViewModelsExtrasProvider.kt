/*
 * Supplies CreationExtras for building a ViewModel, preferring a caller-given producer and
 * otherwise falling back to the owner's defaults.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProvider(private val extrasProducer:(() -> CreationExtras?)? ,private  val ownerDelegate:Lazy<ViewModelStoreOwner>): ()-> CreationExtras {
    override fun invoke(): CreationExtras {
      // A null producer or a null result resolves the lazy owner; owners without default factory
      // support get CreationExtras.Empty.
      return  extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}

/*
 * Produces a ViewModelStoreOwner by calling the given producer anew on every invoke, without
 * caching the result.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private  val ownerProducer: ()-> ViewModelStoreOwner):() ->  ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

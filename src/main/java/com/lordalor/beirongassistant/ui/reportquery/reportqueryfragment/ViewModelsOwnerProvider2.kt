/*
 * Returns a ViewModelStoreOwner by running the stored producer on every call, so nothing is cached
 * here.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider2(private  val ownerProducer: ()-> ViewModelStoreOwner):() ->  ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

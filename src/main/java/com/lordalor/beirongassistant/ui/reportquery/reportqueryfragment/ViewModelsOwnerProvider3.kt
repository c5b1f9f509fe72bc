/*
 * Calls the wrapped producer each time it is invoked and returns that ViewModelStoreOwner, keeping
 * no cached copy.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider3(private  val ownerProducer: ()-> ViewModelStoreOwner):() ->  ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

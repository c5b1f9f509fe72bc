/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the owner's default factory when the lazily
 * resolved owner offers one, else the fragment's own default factory.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsFactoryProvider(private val fragment: Fragment ,private  val ownerDelegate:Lazy<ViewModelStoreOwner>) : ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {

       return   (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

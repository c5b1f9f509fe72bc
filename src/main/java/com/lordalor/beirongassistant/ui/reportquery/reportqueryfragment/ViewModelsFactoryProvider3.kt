/*
 * Returns the ViewModelProvider.Factory to use, taking the lazily resolved owner's default factory
 * when available and falling back to the fragment's default.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsFactoryProvider3(private val fragment: Fragment ,private  val ownerDelegate:Lazy<ViewModelStoreOwner>) : ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return   (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory if the owner
 * supports one, otherwise the fragment's default factory.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsFactoryProvider2(private val fragment: Fragment ,private  val ownerDelegate:Lazy<ViewModelStoreOwner>) : ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return   (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's default ViewModelProvider.Factory. It reads the factory from the
 * activity on each call and does not keep it.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

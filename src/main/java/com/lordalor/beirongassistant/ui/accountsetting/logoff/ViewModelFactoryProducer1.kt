/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The property is read at each call, not captured at construction.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

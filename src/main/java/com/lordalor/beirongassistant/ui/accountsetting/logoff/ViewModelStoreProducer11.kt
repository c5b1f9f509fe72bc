/*
 * Returns the activity's ViewModelStore whenever invoked, reading the property at call time rather
 * than at construction.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer11(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}

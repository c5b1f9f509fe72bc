/*
 * Hands back the wrapped activity's viewModelStore whenever invoked, serving as a producer of the
 * store that holds its ViewModels.
 */
package com.lordalor.beirongassistant.ui.reportpush

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class StoreProducer2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

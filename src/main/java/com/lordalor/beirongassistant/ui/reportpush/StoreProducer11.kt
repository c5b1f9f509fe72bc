/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.lordalor.beirongassistant.ui.reportpush

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class StoreProducer11(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

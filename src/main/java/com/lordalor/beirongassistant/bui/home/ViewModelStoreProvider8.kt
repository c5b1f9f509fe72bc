/*
 * Returns the activity's own ViewModelStore on each call, so the view models it creates are held
 * there.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider8(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

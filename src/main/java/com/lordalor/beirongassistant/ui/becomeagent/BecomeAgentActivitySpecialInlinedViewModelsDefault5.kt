/*
 * When invoked, returns the activity's ViewModelStore, so view models are kept in and scoped to
 * that activity.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BecomeAgentActivitySpecialInlinedViewModelsDefault5(private val activity:ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

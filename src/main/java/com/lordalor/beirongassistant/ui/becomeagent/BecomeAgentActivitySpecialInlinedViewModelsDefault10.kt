/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, so view models are built
 * with whatever factory the activity provides at that moment.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BecomeAgentActivitySpecialInlinedViewModelsDefault10(private val activity:ComponentActivity): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

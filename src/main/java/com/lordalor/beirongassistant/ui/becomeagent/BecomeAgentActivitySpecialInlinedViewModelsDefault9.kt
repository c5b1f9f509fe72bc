/*
 * Supplies CreationExtras for building a view model. If a producer was given and it returns
 * non-null, its result is used; otherwise the activity's default creation extras are used.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BecomeAgentActivitySpecialInlinedViewModelsDefault9(private val extrasProducer: (() -> CreationExtras?)?, private val activity:ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

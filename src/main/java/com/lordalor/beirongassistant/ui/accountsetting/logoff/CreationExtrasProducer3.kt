/*
 * Supplies CreationExtras for building a view model from an optional caller-given producer.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * With no producer given, the activity's default view model extras are returned instead.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

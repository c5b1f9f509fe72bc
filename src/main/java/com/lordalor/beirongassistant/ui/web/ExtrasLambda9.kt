/*
 * Provides CreationExtras, preferring the optional producer and falling back to the captured
 * activity's default extras.
 */
package com.lordalor.beirongassistant.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasLambda9(private val `$extrasProducer`: Function0<CreationExtras?>?, private val `$activity`: ComponentActivity):
		Function0<CreationExtras?> {
	override fun invoke(): CreationExtras {
		// A null producer or a null result each switch to the activity's defaults.
		return `$extrasProducer`?.invoke()
				?: `$activity`.getDefaultViewModelCreationExtras()
	}
}

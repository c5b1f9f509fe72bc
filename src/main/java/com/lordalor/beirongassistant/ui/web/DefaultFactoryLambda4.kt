/*
 * Supplies, on each invoke, the ViewModelProvider.Factory that the captured activity provides by
 * default, read fresh every call.
 */
package com.lordalor.beirongassistant.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryLambda4(private val `$activity`: ComponentActivity):
		Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return `$activity`.getDefaultViewModelProviderFactory()
	}
}

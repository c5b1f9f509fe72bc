/*
 * Returns the captured activity's ViewModelStore whenever invoked, so the store is read at call
 * time.
 */
package com.lordalor.beirongassistant.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda11(private val `$activity`: ComponentActivity):
		Function0<ViewModelStore?> {
	override fun invoke(): ViewModelStore {
		return `$activity`.getViewModelStore()
	}
}

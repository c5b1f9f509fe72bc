/*
 * Shows a WebDialog with the content, attaching the bitmap only when one was obtained.
 */
package com.lordalor.beirongassistant.ui.web

import android.graphics.Bitmap

internal class ShareBitmapUiTask(private val bitmap: Bitmap?, private val activity: WebActivity, private val content: String): Runnable {
	override
	fun run() {
		if (bitmap != null) {
			WebDialog(content, bitmap).show(activity)
		} else {
			WebDialog(content).show(activity)
		}
	}
}

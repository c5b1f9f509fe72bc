/*
 * Passes each received file path on to the activity's uploadFile.
 */
package com.lordalor.beirongassistant.ui.web

internal class UploadImageCallback(private val activity: WebActivity): Function1<String, Unit> {
	override
	fun invoke(path: String) {
		activity.uploadFile(path)
	}
}

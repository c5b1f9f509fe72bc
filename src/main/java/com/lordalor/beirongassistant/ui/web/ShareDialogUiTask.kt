/*
 * Logs the shared content, then either shows a text-only dialog at once or hands off to a
 * background image load.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.Executors

internal class ShareDialogUiTask(private val content: String, private val activity: WebActivity): Runnable {
	override
	fun run() {
		LogUtils.e("回调" + this.content)
		val contentList = content.split(",").toMutableList()
		// Four or more comma-separated parts mean a fourth part exists for ShareImageTask to read;
		// for example "a,b" shows the plain dialog.
		if (contentList.size >= 4) {
			Executors.newSingleThreadExecutor().execute(ShareImageTask(contentList, activity, content))
		} else {
			WebDialog(content).show(activity)
		}
	}
}

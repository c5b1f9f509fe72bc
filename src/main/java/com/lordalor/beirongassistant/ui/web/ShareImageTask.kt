/*
 * Fetches a bitmap using the fourth content field, then posts ShareBitmapUiTask through the
 * activity's uiHandler for the dialog step.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson

internal class ShareImageTask(private val contentList: List<String>, private val activity: WebActivity, private val content: String): Runnable {
	override
	fun run() {
		LogUtils.e("回调数据" + Gson().toJson(this.contentList))
		// The fetch finishes on this thread before posting, so only the dialog work goes to the
		// handler.
		activity.uiHandler.post(
			ShareBitmapUiTask(activity.getBitmapFromUrl(contentList[3]), this.activity, this.content)
		)
	}
}

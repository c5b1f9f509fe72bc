/*
 * Stores the comma-separated share data from the web page on the activity and opens the
 * share-report dialog, whose share handler later reads that list.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog

class HelloRunnable(private val model: String, private val activity: WebActivity) : Runnable {
    override fun run() {
        LogUtils.e("JavascriptInterface", model)

        activity.list = model.split(",").toMutableList()

        // A missing or literal "null" second field becomes an empty string.
        if (activity.list[1].isEmpty() || activity.list[1] == "null") {
            activity.list[1] = ""
        }

        val shareReportDialog = ShareReportDialog.Builder(activity)
            .setOnCancelClickListener(HelloCancelClickListener)
            .setOnShareClickListener(HelloShareClickListener(activity))
            .create()
        shareReportDialog.show()
    }
}

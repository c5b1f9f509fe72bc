/*
 * Handles the share-report dialog's choice of target, using the activity's url and the list stored
 * by HelloRunnable.
 */
package com.lordalor.beirongassistant.ui.web

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper

class HelloShareClickListener(private val activity: WebActivity) : ShareReportDialog.OnShareClickListener {
    override fun onClick(dialog: Dialog, type: Int) {
        // Types 0 and 1 share to WeChat, 2 to QQ, and 3 copies the link; any other type does
        // nothing.
        when (type) {
            1, 0 -> {
                // The link is cut before "&userId", so "...?a=1&userId=7" gives "...?a=1", and a
                // url without it is shared whole; list items 0 and 1 are passed as the remaining
                // texts.
                WxShareUtils.shareWeb(activity, Content.WXAPPID, activity.url.split("&userId")[0], activity.list[0], activity.list[1], null, type)
            }
            2 -> {
                if (AppPermissionHelper.isShareStorageHeavyGranted(activity)) {
                    activity.openQQShare()
                } else {
                    ExplainDialog(activity, 2, ShareWebPermissionAction(activity)).show(activity)
                }
            }
            3 -> {
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", activity.url.split("&userId")[0]))
                activity.showToast(activity, "报告链接已复制到剪贴板")
            }
        }
    }
}

/*
 * Confirm handler for the version dialog that opens the version model's download URL by starting
 * an activity from MyFragment.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import android.app.Dialog
import android.content.Intent
import android.net.Uri

import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel

class VersionDialogConfirmListener(
    private val model: VersionModel,
    private val fragment: MyFragment
) : VersionDialog.OnConfirmListener {
    override fun onClick(dialog: Dialog) {
        // A null or empty URL makes the click do nothing, and the dialog is never dismissed here;
        // otherwise an ACTION_VIEW intent hands the link off.
        if (!model.downloadUrl.isNullOrEmpty()) {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(model.downloadUrl))
            fragment.startActivity(intent)
        }
    }
}

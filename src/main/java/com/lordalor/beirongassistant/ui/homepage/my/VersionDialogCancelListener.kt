/*
 * Cancel handler for the version dialog that just dismisses the dialog it is given.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import android.app.Dialog

import com.lordalor.beirongassistant.ui.dialog.VersionDialog

class VersionDialogCancelListener : VersionDialog.OnCancelListener {
    override fun onClick(dialog: Dialog) = dialog.dismiss()
}

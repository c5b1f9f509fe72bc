/*
 * Cancel listener for the version dialog that only dismisses the dialog it receives.
 */
package com.lordalor.beirongassistant.bui.my

import android.app.Dialog
import com.lordalor.beirongassistant.ui.dialog.VersionDialog

class BMyFragmentShowVersionDia1 : VersionDialog.OnCancelListener {

    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}

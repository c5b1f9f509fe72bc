/*
 * Stateless singleton cancel handler for the share-report dialog that just dismisses the dialog.
 */
package com.lordalor.beirongassistant.ui.web

import android.app.Dialog
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog

object HelloCancelClickListener : ShareReportDialog.OnCancelClickListener {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }
}

/*
 * Confirm listener for the version dialog that opens the model's download link in a viewing app
 * through the fragment.
 */
package com.lordalor.beirongassistant.bui.my

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel

class BMyFragmentShowVersionDia2(
    private val model: VersionModel,
    private val fragment: BMyFragment
) : VersionDialog.OnConfirmListener {

    override fun onClick(dialog: Dialog) {
        // A null or empty URL skips the launch, and this listener does not dismiss the dialog in
        // either case.
        if (model.downloadUrl.isNullOrEmpty().not()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.downloadUrl))
            fragment.startActivity(intent)
        }
    }
}

/*
 * On confirm, starts an ACTION_VIEW intent from the fragment for the version's download URL; a
 * null or empty URL makes the click do nothing.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri

import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel

internal class VersionConfirmListener(
    private val model: VersionModel,
    private val fragment: BHomeFragment
) : VersionDialog.OnConfirmListener {
  override fun onClick(p1: Dialog) {
    if (model.downloadUrl.isNullOrEmpty()) return
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.downloadUrl)))
  }
}

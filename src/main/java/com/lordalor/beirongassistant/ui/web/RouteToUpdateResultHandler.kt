/*
 * Handles the version lookup result by opening the download link in a viewer or showing the
 * server's message.
 */
package com.lordalor.beirongassistant.ui.web

import android.content.Intent
import android.net.Uri
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel

internal class RouteToUpdateResultHandler(private val activity: WebActivity) : (BaseModel<VersionModel>) -> Unit {
    override fun invoke(model: BaseModel<VersionModel>) {
        // Hidden first so every branch below ends with the indicator gone.
        activity.dismissLoading()
        // Only code 200 with data and a non-empty downloadUrl opens the link; all else toasts msg.
        if (model.code == 200 && model.data != null) {
            if (!model.data.downloadUrl.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.data.downloadUrl))
                activity.startActivity(intent)
            } else {
                activity.showToast(activity, model.msg)
            }
        } else {
            activity.showToast(activity, model.msg)
        }
    }
}

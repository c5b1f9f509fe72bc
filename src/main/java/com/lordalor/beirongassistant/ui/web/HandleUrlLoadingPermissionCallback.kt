/*
 * Permission callback that places a phone call to the given URI once permissions are granted, or
 * tells the user to visit settings when they were permanently refused.
 */
package com.lordalor.beirongassistant.ui.web

import android.content.Intent
import android.net.Uri
import com.hjq.permissions.OnPermissionCallback

class HandleUrlLoadingPermissionCallback(private val requestUrl: String, private val activity: WebActivity) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
         // A partial grant does nothing, so no call is started.
         if (allGranted) {
            //电话
          val  intent = Intent(Intent.ACTION_CALL, Uri.parse(requestUrl))
            activity.startActivity(intent)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // A denial that can still be asked again shows nothing.
        if (doNotAskAgain) {
            activity.showToast(
                activity,
                "请前往设置中授予APP相关权限"
            )
        }
    }
}

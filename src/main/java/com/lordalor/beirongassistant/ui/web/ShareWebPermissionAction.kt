/*
 * Action for the explanation dialog that requests the share storage permission, reporting to the
 * activity's permissionCallback.
 */
package com.lordalor.beirongassistant.ui.web

import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper

internal class ShareWebPermissionAction(private val activity: WebActivity) : () -> Unit {
    override fun invoke() {
        AppPermissionHelper.requestShareStorageHeavy(activity, activity.permissionCallback)
    }
}

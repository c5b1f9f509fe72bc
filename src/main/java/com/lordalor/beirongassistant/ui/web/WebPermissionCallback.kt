/*
 * Permission callback that opens QQ sharing only when every permission is granted, and points the
 * user to settings only on a permanent denial.
 */
package com.lordalor.beirongassistant.ui.web

import com.hjq.permissions.OnPermissionCallback

class WebPermissionCallback(private val activity: WebActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            activity.openQQShare()
        }
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
        if (never) {
            activity.showToast(activity, "请前往设置中授予APP相关权限")
        }
    }
}

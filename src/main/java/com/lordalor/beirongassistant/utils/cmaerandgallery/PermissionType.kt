/*
 * Builds permission arrays through getters, so each read returns a new array. The full list
 * includes BLUETOOTH_CONNECT only on Android 12 (API 31) and above.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.Manifest
import android.os.Build

/**
 * 描述：申请相机的权限清单
 */
object PermissionType {

    /**
     * 拍照权限
     */
    val permissionTakePhoto get() = arrayListOf(Manifest.permission.CAMERA).toTypedArray()


    /**
     * 描述：批量申请权限 及错误提示
     * 当前：camera，Location，Phone，BlueTooth
     */
    val permissionAll get() = ArrayList<String>().apply {
        add(Manifest.permission.CAMERA)
        add(Manifest.permission.ACCESS_COARSE_LOCATION) //定位权限
        add(Manifest.permission.READ_PHONE_STATE)
        // Below API 31 the array holds just the three other permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(Manifest.permission.BLUETOOTH_CONNECT) //S（6）12
        }
    }.toTypedArray()

}

/*
 * Wraps XXPermissions into check and request pairs for notification, phone call, camera, calendar,
 * shared storage, gallery and appeal-video permissions. Checks take a Context and requests take an
 * Activity, and each request delivers its outcome to the caller's OnPermissionCallback. The
 * storage and appeal-video sets, and the gallery check, depend on the SDK level at call time.
 */
package com.lordalor.beirongassistant.utils.permission

import android.app.Activity
import android.content.Context
import android.os.Build

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 常用权限申请。
 */
object AppPermissionHelper {

    fun isNotificationGranted(context: Context): Boolean =
        XXPermissions.isGranted(context, Permission.NOTIFICATION_SERVICE)

    fun requestNotification(activity: Activity, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(Permission.NOTIFICATION_SERVICE)
            .request(callback)
    }

    fun isCallPhoneGranted(context: Context): Boolean =
        XXPermissions.isGranted(context, Permission.CALL_PHONE)

    fun requestCallPhone(activity: Activity, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(Permission.CALL_PHONE)
            .request(callback)
    }

    fun isCameraGranted(context: Context): Boolean =
        XXPermissions.isGranted(context, Permission.CAMERA)

    fun requestCamera(activity: Activity, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .request(callback)
    }

    /** 日历读写（含写入本地日历） */
    fun isCalendarGranted(context: Context): Boolean =
        XXPermissions.isGranted(context, Permission.READ_CALENDAR, Permission.WRITE_CALENDAR)

    /**
     * Read and write calendar are requested together, matching the pair that isCalendarGranted
     * checks.
     */
    fun requestCalendar(activity: Activity, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(Permission.READ_CALENDAR, Permission.WRITE_CALENDAR)
            .request(callback)
    }

    /**
     * Android 11 (R) and later get all-files access alone, while older versions get legacy read
     * and write instead. The set is built on each call, so the check and request below pass the
     * same set.
     */
    fun permissionsForShareStorageHeavy(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * The spread operator hands the array to the vararg overload.
     */
    fun isShareStorageHeavyGranted(context: Context): Boolean =
        XXPermissions.isGranted(context, *permissionsForShareStorageHeavy())

    fun requestShareStorageHeavy(activity: Activity, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(*permissionsForShareStorageHeavy())
            .request(callback)
    }

    /**
     * Returns the Android 13 media-image permission on every SDK level.
     */
    @Deprecated("选图请使用 GalleryReadPermissionRequester", ReplaceWith("GalleryReadPermissionRequester.request(activity, onResult)"))
    fun permissionsForGalleryRead(): List<String> = listOf(Permission.READ_MEDIA_IMAGES)

    /**
     * 是否已授予「读媒体图片」。
     * Android 13+：[Permission.READ_MEDIA_IMAGES]；Android 12 及以下：[Permission.READ_EXTERNAL_STORAGE]。
     */
    @Deprecated("选图请使用 GalleryReadPermissionRequester.isGranted(context)", ReplaceWith("GalleryReadPermissionRequester.isGranted(context)"))
    fun isGalleryReadGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later split media access, so images are checked through
            // READ_MEDIA_IMAGES.
            XXPermissions.isGranted(context, Permission.READ_MEDIA_IMAGES)
        } else {
            XXPermissions.isGranted(context, Permission.READ_EXTERNAL_STORAGE)
        }

    /** 选图前申请读媒体图片权限 */
    @Deprecated("选图请使用 GalleryReadPermissionRequester.ensureGranted(activity, onReady)", ReplaceWith("GalleryReadPermissionRequester.ensureGranted(activity, onReady)"))
    fun requestGalleryRead(activity: Activity, callback: OnPermissionCallback) {
        // Uses the List overload of permission(), so no spread is needed here.
        XXPermissions.with(activity)
            .permission(permissionsForGalleryRead())
            .request(callback)
    }

    /** 录制申诉视频：相机与媒体读写 */
    fun permissionsForAppealVideo(): Array<String> {
        // Camera is always added first. Below Android 13 legacy read storage follows, and from 13
        // video media read follows, with write storage added in both branches.
        val list = buildList {
            add(Permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Permission.READ_MEDIA_VIDEO)
                add( Permission.WRITE_EXTERNAL_STORAGE)
            } else {
                add(Permission.READ_EXTERNAL_STORAGE)
                add( Permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // Converted to an array so requestAppealVideo can spread it into the vararg permission().
        return list.toTypedArray()
    }

    fun requestAppealVideo(activity: Activity, callback: OnPermissionCallback) {
        XXPermissions.with(activity)
            .permission(*permissionsForAppealVideo())
            .request(callback)
    }
}

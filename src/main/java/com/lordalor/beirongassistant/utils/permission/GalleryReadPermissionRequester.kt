/*
 * Decides which gallery-read permission the running API level needs, checks whether it is held,
 * and requests it through a headless holder fragment attached to the activity's fragment manager.
 * ensureGranted and request both return at once when the permission is already held; otherwise
 * launchSystemRequest hands the dialog to the holder through runAtStarted. A denial where no
 * denied permission still wants a rationale counts as permanent and opens app settings, and the
 * permission is rechecked when the user returns. All holder lookups share one tag and add the
 * fragment on first use.
 */
package com.lordalor.beirongassistant.utils.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

/**
 * 相册 / 媒体库读取权限统一申请入口。
 *
 * - API 33+：`READ_MEDIA_IMAGES`
 * - API ≤32：`READ_EXTERNAL_STORAGE`
 *
 * 通过一个不可见的 [GalleryReadPermissionHolderFragment] 承接系统权限弹窗。
 */
object GalleryReadPermissionRequester {

    /** 当前系统版本需要申请的相册读取权限清单 */
    fun requiredPermissions(): Array<String> = if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.TIRAMISU) {
        // From Android 13 (TIRAMISU), storage reads are split by media type, so only image access
        // is requested.
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** 已授予则返回 true */
    fun isGranted(context: Context): Boolean =
        requiredPermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * 确保相册读取权限已授予。
     *
     * @param onReady 权限可用后回调（首次申请通过，或已授予，或从设置页返回确认通过）
     *
     * 被拒绝时：
     * - 永久拒绝 → 引导去系统设置；用户从设置返回且权限已开 → [onReady]
     * - 普通拒绝 → 不回调
     */
    fun ensureGranted(activity: AppCompatActivity, onReady: () -> Unit) {
        if (isGranted(activity)) {
            onReady()
            return
        }
        // Unlike request, an ordinary denial ends here with no callback; onReady runs only on
        // success or after a settings round trip that ends granted.
        launchSystemRequest(activity) { granted, deniedPermissions ->
            when {
                granted -> onReady()
                isPermanentlyDenied(activity, deniedPermissions) -> {
                    openSettings(activity) {
                        if (isGranted(activity)) {
                            onReady()
                        }
                    }
                }
            }
        }
    }

    /**
     * 申请相册读取权限；永久拒绝时引导去系统设置，返回后再检查一次。
     *
     * @param onResult 是否已获得授权
     */
    fun request(activity: AppCompatActivity, onResult: (Boolean) -> Unit) {
        if (isGranted(activity)) {
            onResult(true)
            return
        }
        launchSystemRequest(activity) { granted, deniedPermissions ->
            when {
                granted -> onResult(true)
                // A permanent denial defers the answer until the user returns from settings, so
                // onResult reports the state at that moment rather than false straight away.
                isPermanentlyDenied(activity, deniedPermissions) ->
                    openSettings(activity) { onResult(isGranted(activity)) }
                else -> onResult(false)
            }
        }
    }

    private fun launchSystemRequest(
        activity: AppCompatActivity,
        onFinished: (granted: Boolean, deniedPermissions: List<String>) -> Unit
    ) {
        val permissions = requiredPermissions()
        // The holder is looked up again inside the block instead of being captured, so the request
        // goes to whichever instance is registered under the tag when the block runs.
        holderFragment(activity.supportFragmentManager).runAtStarted {
            // Success needs both an empty denied list and a fresh isGranted check, so an empty
            // result while the permission is still missing counts as not granted.
            holderFragment(activity.supportFragmentManager).requestPermissions(permissions) { denied ->
                onFinished(denied.isEmpty() && isGranted(activity), denied)
            }
        }
    }

    /** 任一被拒权限不再需要显示申请理由 → 视为永久拒绝 */
    private fun isPermanentlyDenied(
        activity: AppCompatActivity,
        deniedPermissions: List<String>
    ): Boolean {
        if (deniedPermissions.isEmpty()) return false
        // For example, after the user picks don't ask again, the rationale check returns false for
        // READ_MEDIA_IMAGES, so the denial is treated as permanent.
        return deniedPermissions.any { permission ->
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }

    private fun openSettings(activity: AppCompatActivity, onReturn: () -> Unit) {
        holderFragment(activity.supportFragmentManager).runAtStarted {
            holderFragment(activity.supportFragmentManager).openAppSettings(onReturn)
        }
    }

    private fun holderFragment(fm: FragmentManager): GalleryReadPermissionHolderFragment {
        // The type check skips a foreign fragment that uses the same tag; in that case a new
        // holder is added under that tag.
        fm.findFragmentByTag(FRAGMENT_TAG)?.takeIf { it is GalleryReadPermissionHolderFragment }
            ?.let { return it as GalleryReadPermissionHolderFragment }

        val fragment = GalleryReadPermissionHolderFragment()
        // Committing now makes the fragment findable by its tag at once, and allowing state loss
        // lets the add go through even after the activity has saved its state.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
        return fragment
    }

    /**
     * Every lookup and add uses this tag, so changing it would leave an existing holder unfound.
     */
    private const val FRAGMENT_TAG = "GalleryReadPermissionFragment"
}

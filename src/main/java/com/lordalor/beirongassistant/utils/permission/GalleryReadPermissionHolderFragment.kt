/*
 * Runs permission requests and the app-details settings screen through AndroidX activity-result
 * launchers, handing each outcome to one stored callback. Each call to requestPermissions or
 * openAppSettings replaces the pending callback of its kind, and the launcher's result handler
 * invokes that callback once and then clears it. runAtStarted lets callers hold an action until
 * the fragment reaches STARTED.
 */
package com.lordalor.beirongassistant.utils.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class GalleryReadPermissionHolderFragment : Fragment() {

    private var pendingPermissionResult: ((List<String>) -> Unit)? = null
    private var pendingSettingsReturn: (() -> Unit)? = null

    /**
     * Launchers are registered in property initializers because AndroidX requires registration
     * before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toList()
            pendingPermissionResult?.invoke(denied)
            pendingPermissionResult = null
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingSettingsReturn?.invoke()
            pendingSettingsReturn = null
        }

    fun runAtStarted(action: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action()
            return
        }
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The observer is removed before the action runs, so the action fires once and
                    // not on every later restart.
                    owner.lifecycle.removeObserver(this)
                    action()
                }
            },
        )
    }

    fun requestPermissions(permissions: Array<String>, onFinished: (denied: List<String>) -> Unit) {
        pendingPermissionResult = onFinished
        permissionLauncher.launch(permissions)
    }

    fun openAppSettings(onReturn: () -> Unit) {
        pendingSettingsReturn = onReturn
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
        settingsLauncher.launch(intent)
    }
}

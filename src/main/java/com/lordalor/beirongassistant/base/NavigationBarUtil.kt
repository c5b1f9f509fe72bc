/*
 * Decides whether the navigation bar is visible by branching on the lowercased manufacturer name.
 * Depending on the brand, it reads a brand-specific system setting, uses window insets on Android
 * R and above, or delegates to NavigationBarUtils on older releases. Unknown brands fall back to a
 * screen-height comparison. It also gives the framework's navigation bar height and a
 * gesture-navigation check. NavigationBarObserver calls isNavigationBarShowed on each layout pass,
 * so this runs often.
 */
package com.lordalor.beirongassistant.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.WindowInsets
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Locale

object NavigationBarUtil {
    /**
     * Looks up the framework "navigation_bar_height" dimen by name and returns 0 for a null
     * context or a missing resource; the value is the bar's size, not a sign that it is showing.
     */
    fun getNavigationHeight(activity: Context?): Int {
        if (activity == null) return 0
        val resources = activity.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
    /**
     * 判断Activity是否显示了导航栏（小白条）
     * @param activity 当前Activity
     * @return true: 显示小白条 false: 未显示
     */
    fun isNavigationBarShowed(activity: Activity): Boolean {
        // Locale.ROOT keeps the lowercase match independent of the device language, for example
        // the Turkish dotless i.
        val manufacturer = DeviceUtils.getManufacturer().lowercase(Locale.ROOT)
        var hasNavigationBar = false
        when (manufacturer) {
            "huawei", "honor" -> {
                // In this branch and the Xiaomi, Vivo, Oppo/Realme and Meizu branches, a setting
                // of 0 (also the default when the key is absent) means showing, while a read
                // exception means not showing.
                hasNavigationBar = try {
                    Settings.Global.getInt(activity.contentResolver, "navigationbar_is_min", 0) == 0
                } catch (_: Exception) {
                    false
                }
            }
            "xiaomi" -> {
                hasNavigationBar = try {
                    Settings.Global.getInt(activity.contentResolver, "force_fsg_nav_bar", 0) == 0
                } catch (_: Exception) {
                    false
                }
            }
            "vivo" -> {
                hasNavigationBar = try {
                    Settings.Secure.getInt(activity.contentResolver, "navigation_gesture_on", 0) == 0
                } catch (_: Exception) {
                    false
                }
            }
            "samsung" -> {
                // On R and above, mode 0 means showing and 1 or 2 means hidden; a missing key or a
                // read error gives -1, which falls to the insets check, and null root insets (view
                // not attached) assume showing.
                hasNavigationBar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val mode = try {
                        Settings.Global.getInt(
                            activity.contentResolver,
                            "navigationbar_mode",
                            -1
                        )
                    } catch (_: Exception) {
                        -1
                    }
                    when (mode) {
                        0 -> true
                        1, 2 -> false
                        else -> {
                            // 无有效mode时，用WindowInsets判断
                            val insets = activity.window.decorView.rootWindowInsets
                            insets?.isVisible(WindowInsets.Type.navigationBars()) ?: true
                        }
                    }
                } else {
                    // Unlike the other settings branches, a read failure here counts as showing.
                    try {
                        Settings.Global.getInt(
                            activity.contentResolver,
                            "navigationbar_hide_bar_enabled",
                            0
                        ) == 0  // 0=显示，1=隐藏
                    } catch (_: Exception) {
                        true
                    }
                }
            }
            "realme", "oppo" -> {
                hasNavigationBar = try {
                    Settings.Secure.getInt(activity.contentResolver, "hide_navigationbar_enable", 0) == 0
                } catch (_: Exception) {
                    false
                }
            }
            "motorola" -> {
                // In this branch and the two like it below, null root insets on R and above leave
                // the result false rather than assuming a bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets = activity.window.decorView.rootWindowInsets
                    if (insets != null) {
                        hasNavigationBar = insets.isVisible(WindowInsets.Type.navigationBars())
                    }
                } else {
                    hasNavigationBar = NavigationBarUtils.isNavigationBarShown(activity)
                }
            }
            "nothing", "oneplus", "google" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets = activity.window.decorView.rootWindowInsets
                    if (insets != null) {
                        hasNavigationBar = insets.isVisible(WindowInsets.Type.navigationBars())
                    }
                } else {
                    // 兼容低版本，用NavigationBarUtils
                    hasNavigationBar = NavigationBarUtils.isNavigationBarShown(activity)
                }
            }
            "meizu" -> {
                hasNavigationBar = try {
                    Settings.Global.getInt(activity.contentResolver, "mz_navigationbar_state", 0) == 0
                } catch (_: Exception) {
                    false
                }
            }
            "lenovo", "zte", "nubia", "coolpad" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets = activity.window.decorView.rootWindowInsets
                    if (insets != null) {
                        hasNavigationBar = insets.isVisible(WindowInsets.Type.navigationBars())
                    }
                } else {
                    hasNavigationBar = NavigationBarUtils.isNavigationBarShown(activity)
                }
            }
            else -> {
                // 兜底：DecorView高度对比
                val displayMetrics = activity.resources.displayMetrics
                // Example: heightPixels 2400, decor height 2200 and bar height 130 give a gap of
                // 200 > 130, so true; a gap exactly equal to the bar height gives false.
                val mDecorViewHeight = activity.window.decorView.height
                val navigationBarHeight = getNavigationHeight(activity)
                hasNavigationBar = (displayMetrics.heightPixels - mDecorViewHeight) > navigationBarHeight
            }
        }

        // Logs at debug level on every call, which through the observer means every layout pass.
        LogUtils.d("NavBarCheck****************手机厂家:$manufacturer****是否有导航栏: ********, 是否显示: $hasNavigationBar")
        return hasNavigationBar
    }
     /**
      * Reads "navigation_mode" as a string; catching Throwable keeps any read failure from
      * reaching the caller.
      */
     fun isGestureNavigation(context: Context): Boolean {
        return try {
            val mode = Settings.Secure.getString(context.contentResolver, "navigation_mode")
            // Only "2" maps to true; "0", any other value, a missing setting or an error all map
            // to false.
            when (mode) {
                "0" -> false
                "2" -> true
                else -> false
            }
        } catch (_: Throwable) {
            false
        }
    }
}

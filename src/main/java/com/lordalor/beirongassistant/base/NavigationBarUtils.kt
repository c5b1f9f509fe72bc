/*
 * Gives an older-style visibility check, used by NavigationBarUtil for some brands below Android
 * R. hasNavigationBar decides whether the device has a software bar at all. isNavigationBarShown
 * then compares whole-screen metrics with the activity's metrics to see whether space is taken.
 */
package com.lordalor.beirongassistant.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowManager

object NavigationBarUtils {

    /**
     * A permanent menu key or a hardware back key means no soft bar. Otherwise
     * config_showNavigationBar gives the base answer, and the "qemu.hw.mainkeys" property read by
     * reflection overrides it: "1" forces false, "0" forces true, and any other value keeps the
     * config result.
     */
    fun hasNavigationBar(context: Context): Boolean {
        if (ViewConfiguration.get(context).hasPermanentMenuKey()
            || KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        ) {
            return false
        }
        var hasNavigationBar = false
        val rs = context.resources
        val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val method =
                systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = method.invoke(
                systemPropertiesClass,
                "qemu.hw.mainkeys"
            ) as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) hasNavigationBar = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasNavigationBar
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun isNavigationBarShown(activity: Activity): Boolean {
        var show = false
        if (hasNavigationBar(activity)) {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay
            // Any positive difference counts as shown; for example, system height 2400 against
            // activity height 2270 gives 130 > 0, so true, while equal sizes give false.
            val dm = Resources.getSystem().displayMetrics
            val dm2 = activity.resources.displayMetrics
            val heightDiff: Int = dm.heightPixels - dm2.heightPixels
            val widthDiff: Int = dm.widthPixels - dm2.widthPixels
            if (heightDiff > 0 || widthDiff > 0) {
                show = true
            }
        }
        return show
    }
}

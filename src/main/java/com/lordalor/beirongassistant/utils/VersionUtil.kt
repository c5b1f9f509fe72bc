package com.lordalor.beirongassistant.utils

import android.content.Context

object VersionUtil {
    /** The installed versionName, or "" when the package info can't be read. */
    fun getVersionName(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull() ?: ""

    /** The installed versionCode, compared with the server's Int versionCode; 0 when unreadable. */
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionCode }
            .getOrDefault(0)
}

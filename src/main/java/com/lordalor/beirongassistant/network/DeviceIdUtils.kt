/*
 * Reads the Android ID from Settings.Secure behind the privacy-consent check, and writes one
 * diagnostic log line with device and ID details.
 */
package com.lordalor.beirongassistant.network

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 设备 ID 工具：读取 Android ID，并输出设备 ID 诊断日志（Tag=DeviceIdDiag）。
 */
object DeviceIdUtils {
    private const val TAG = "DeviceIdDiag"

    /**
     * 获取 Android ID（需已同意隐私）。
     * 系统返回 null 时按空串处理；外层 runCatching 兜底 Throwable，统一回空串。
     */
    fun getAndroidId(context: Context): String {
        if (!SpUtils.hasPrivacyConsent(context)) {
            return ""
        }
        // Any Throwable or a null from the system yields an empty string, and whitespace is
        // trimmed, so callers only need an isNotBlank check.
        return runCatching {
            Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                .orEmpty()
                .trim()
        }.getOrDefault("")
    }

    /**
     * 输出设备诊断日志。
     */
    fun logDeviceInfo(context: Context, androidId: String, oaid: String) {
        // Lengths are logged next to the values so that empty or padded IDs stand out.
        Log.e(
            TAG,
            "manufacturer=${Build.MANUFACTURER}, model=${Build.MODEL}, " +
                    "androidId=$androidId(len=${androidId.length}), " +
                    "oaid=$oaid(len=${oaid.length})"
        )
    }
}

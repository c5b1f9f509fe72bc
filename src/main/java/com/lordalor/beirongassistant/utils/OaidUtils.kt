package com.lordalor.beirongassistant.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.umeng.commonsdk.UMConfigure
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * OAID 获取：通过友盟 SDK 获取，含 OPPO 系统权限处理。
 */
object OaidUtils {

    private const val TAG = "OaidUtils"
    private const val SP_KEY_OAID = "oaid"

    /** OPPO 系统权限：OAID 获取 */
    const val OPPO_LAUNCH_FOR_EXPORT_PERMISSION = "oplus.permission.settings.LAUNCH_FOR_EXPORT"
    const val REQUEST_CODE_OPPO_OAID = 11011

    /**
     * 获取 OAID（Open Anonymous Device Identifier，开放匿名设备标识符），由友盟 SDK 获取。
     *
     * @param context 上下文
     * @param onResult 回调，空字符串表示获取失败或不可用
     */
    fun getOaid(context: Context, onResult: (String) -> Unit) {
        try {
            // This does not filter all-zero values, so callers that need a usable OAID must check
            // isAllZeroOaid themselves.
            UMConfigure.getOaid(context) { oaid ->
                val result = oaid ?: ""
                LogUtils.dTag(TAG, "OAID=$result")
                onResult(result)
            }
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "OAID 获取异常: $e")
            onResult("")
        }
    }

    /**
     * 获取 OAID（挂起版），内部调用 [getOaid] 并挂起等待回调
     *
     * @param context 上下文
     * @return OAID 字符串，获取失败或不可用时为空字符串
     */
    suspend fun getOaidSuspend(context: Context): String = suspendCancellableCoroutine { cont ->
        getOaid(context) { oaid ->
            if (cont.isActive) cont.resume(oaid)
        }
    }

    /** 从 SP 缓存读取之前保存的友盟 OAID，无或全 0 时返回空字符串 */
    fun getCachedOaid(context: Context): String {
        // A missing or all-zero stored value counts as no cache.
        val cached = SpUtils.getString(context, SP_KEY_OAID, "") ?: ""
        return if (isAllZeroOaid(cached)) "" else cached
    }

    /**
     * 优先使用已缓存的友盟 OAID，无则调 SDK 获取并缓存（再次获取仍用缓存）
     *
     * @param context 上下文
     * @param onResult 回调，空字符串表示不可用
     */
    fun getOaidCachedFirst(context: Context, onResult: (String) -> Unit) {
        val cached = getCachedOaid(context)
        if (cached.isNotEmpty()) {
            onResult(cached)
            return
        }
        try {
            // On a cache miss, only a valid result is saved. All-zero values are never persisted,
            // so the next call retries the SDK.
            UMConfigure.getOaid(context) { oaid ->
                val result = oaid ?: ""
                if (result.isNotEmpty() && !isAllZeroOaid(result)) {
                    SpUtils.putString(context, SP_KEY_OAID, result)
                    onResult(result)
                } else {
                    onResult("")
                }
            }
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "OAID 获取异常: $e")
            onResult("")
        }
    }

    /**
     * 获取友盟 OAID，获取到全 0 或空时按给定时间点重试。
     *
     * @param context 上下文
     * @param retryDelaysMs 各次请求的时间点（毫秒），相邻差值为重试等待间隔，默认 0, 800, 2000, 4000
     * @param onResult 最终回调
     */
    fun getOaidWithRetry(
        context: Context,
        retryDelaysMs: LongArray = longArrayOf(0, 800, 2000, 4000),
        onResult: (String) -> Unit
    ) {
        val handler = Handler(Looper.getMainLooper())
        attemptGetOaid(context, retryDelaysMs, onResult, handler, 0)
    }

    private fun attemptGetOaid(
        context: Context,
        retryDelaysMs: LongArray,
        onResult: (String) -> Unit,
        handler: Handler,
        index: Int
    ) {
        // The retry timer runs on the main looper, so retried SDK calls start on the main thread.
        getOaid(context, object : (String) -> Unit {
            override fun invoke(oaid: String) {
                val allZero = isAllZeroOaid(oaid)
                // An attempt that is blank or all-zero is retried while later time points remain.
                // The last attempt's result goes to onResult even if it is all-zero.
                if (allZero && index < retryDelaysMs.lastIndex) {
                    // The entries are absolute times, so the wait is their difference. The
                    // defaults give waits of 800, 1200 and 2000 ms, which is four attempts in
                    // total.
                    val delay = retryDelaysMs[index + 1] - retryDelaysMs[index]
                    Log.e(TAG, "OAID 为空，${delay}ms 后第 ${index + 2} 次重试")
                    handler.postDelayed({
                        attemptGetOaid(context, retryDelaysMs, onResult, handler, index + 1)
                    }, delay)
                } else {
                    onResult(oaid)
                }
            }
        })
    }

    /**
     * 是否为空或全 0 的 OAID（如 "00000000-0000-0000-0000-000000000000"），
     * 此类值视为无效，需丢弃并走 SDK 获取。
     */
    fun isAllZeroOaid(oaid: String?): Boolean {
        // Null, empty and whitespace-only values count as invalid.
        if (oaid.isNullOrBlank()) return true
        // Only decimal digits are compared; letters and dashes are ignored.
        // "00000000-0000-0000-0000-000000000000" gives true, and "a0b0" also gives true.
        val hex = oaid.filter { it.isDigit() }
        // A value with no digits is invalid only if every character is '0'. That cannot happen
        // here, so "abc-def" gives false.
        if (hex.isEmpty()) return oaid.all { it == '0' }
        return hex.all { it == '0' }
    }

    /**
     * 使用传入的 OAID：若有效（非全 0 且非空）则直接回调；否则走 SDK 获取（与无传入时一致）。
     *
     * @param context 上下文
     * @param inputOaid 页面传入的 OAID，可为 null 或空
     * @param onResult 最终回调
     */
    fun resolveOaid(context: Context, inputOaid: String?, onResult: (String) -> Unit) {
        // A valid OAID passed in skips the SDK. This branch never sends the value to SP.
        if (!isAllZeroOaid(inputOaid)) {
            val result = inputOaid ?: ""
            LogUtils.dTag(TAG, "使用传入 OAID=$result")
            onResult(result)
        } else {
            getOaid(context, onResult)
        }
    }

    /**
     * 挂起版：使用传入的 OAID，无效则走 SDK 获取。
     *
     * @param context 上下文
     * @param inputOaid 页面传入的 OAID，可为 null 或空
     * @return OAID，无效或失败时为空字符串
     */
    suspend fun resolveOaidSuspend(context: Context, inputOaid: String?): String {
        return if (!isAllZeroOaid(inputOaid)) inputOaid ?: "" else getOaidSuspend(context)
    }

    // ---------- OPPO 系统权限（OAID 获取） ----------

    /**
     * 请求 [OPPO_LAUNCH_FOR_EXPORT_PERMISSION] 系统权限（未授予时）。
     *
     * @param activity 当前 Activity，用于申请与回调
     */
    fun requestOppoExportPermission(activity: Activity) {
        try {
            if (ContextCompat.checkSelfPermission(activity, OPPO_LAUNCH_FOR_EXPORT_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(OPPO_LAUNCH_FOR_EXPORT_PERMISSION), REQUEST_CODE_OPPO_OAID)
            }
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "OPPO OAID 权限申请失败: $e")
        }
    }

    /**
     * 获取 OAID，未授予 [OPPO_LAUNCH_FOR_EXPORT_PERMISSION] 时会先请求该权限再获取。
     * 授权结果在 Activity.onRequestPermissionsResult 中回调，需在回调里再次调用业务逻辑或刷新 OAID。
     *
     * @param activity 当前 Activity，用于 OPPO 权限申请
     * @param onResult 最终回调
     */
    fun getOaidWithOppoPermission(activity: Activity, onResult: (String) -> Unit) {
        try {
            // The permission request is asynchronous, and getOaid below runs without waiting for
            // it. The first result may therefore come before the user grants it.
            if (ContextCompat.checkSelfPermission(activity, OPPO_LAUNCH_FOR_EXPORT_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                requestOppoExportPermission(activity)
            }
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "OPPO 权限检查失败: $e")
        }
        getOaid(activity, onResult)
    }

    /**
     * 使用传入 OAID，无效时获取 OAID（会先检测并申请 OPPO 权限）。
     * OPPO 授权结果在 [Activity.onRequestPermissionsResult] 中回调，若需拿到授权后的 OAID 请在该回调中再次获取。
     */
    fun resolveOaidWithOppoPermission(activity: Activity, inputOaid: String?, onResult: (String) -> Unit) {
        if (!isAllZeroOaid(inputOaid)) {
            onResult(inputOaid ?: "")
            return
        }
        try {
            if (ContextCompat.checkSelfPermission(activity, OPPO_LAUNCH_FOR_EXPORT_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                requestOppoExportPermission(activity)
            }
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "OPPO 权限检查失败: $e")
        }
        getOaid(activity, onResult)
    }

    /**
     * 在 Activity.onRequestPermissionsResult 中调用，用于 OPPO 授权后重新获取 OAID。
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        activity: Activity,
        inputOaid: String?,
        onResult: (String) -> Unit
    ) {
        // Requests with other codes are ignored so other permission flows in the same Activity
        // stay unaffected.
        if (requestCode != REQUEST_CODE_OPPO_OAID) return
        // A denial or an empty result array, as after a cancelled dialog, produces no callback.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            resolveOaid(activity, inputOaid, onResult)
        }
    }
}

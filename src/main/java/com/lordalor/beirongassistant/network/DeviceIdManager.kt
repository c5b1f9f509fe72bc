/*
 * Collects the Android ID and OAID and caches them in SPUtils storage, but only after privacy
 * consent. warmUp first stores the Android ID, then either returns a usable cached OAID at once or
 * starts a single collection. That collection tries the DeviceIdentifier SDK when supportedOAID
 * reports support, and falls back to OaidUtils.getOaidWithRetry when it is unsupported or gives an
 * all-zero value. saveOaidAndNotify persists the result, marks collection done and replays every
 * queued callback on the main thread, while warmingUp and pendingCallbacks, locked on that list,
 * stop concurrent calls from starting a second collection.
 */
package com.lordalor.beirongassistant.network

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.blankj.utilcode.util.SPUtils
import com.reyun.plugin.oaid.DeviceID
import com.reyun.plugin.oaid.DeviceIdentifier
import com.reyun.plugin.oaid.IRegisterCallback
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * OAID + AndroidID 采集统一入口：
 * - AndroidID：持久化到 SP，所有业务层统一通过 [getAndroidId] 获取；
 * - OAID：持久化缓存到 SP；首次采集 DeviceIdentifier 优先、
 *   不支持或结果为全零时由 Umeng 兜底，后续启动直接读取 SP 中的缓存。
 * - [BaseContext] 未初始化时通过 runCatching 兜底。
 */
object DeviceIdManager {

    /**
     * This is the same tag DeviceIdUtils uses, so the logs of both objects appear under one
     * filter.
     */
    private const val TAG = "DeviceIdDiag"

    private const val SP_ANDROID_ID = "androidID"
    private const val SP_OAID = "cached_oaid"

    /** OAID 采集完成并落盘后置 true */
    private const val SP_OAID_READY = "oaid_fetch_done"

    @Volatile
    private var warmedUp = false

    /**
     * Set by the warmUp call that starts collection and cleared in saveOaidAndNotify; any call
     * that sees it set only queues its callback.
     */
    @Volatile
    private var warmingUp = false

    /** gate：尚未采集完成时排队，OAID 落地后一次性回调 */
    private val pendingCallbacks = mutableListOf<(androidId: String, oaid: String) -> Unit>()

    /**
     * Bound to the main looper, so queued callbacks run on the UI thread whichever thread the OAID
     * source answers on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 安全获取 BaseContext.appContext：获取失败时 runCatching 兜底返回 null。
     */
    private fun appContextOrNull(): Context? {
        return runCatching { BaseContext.getAppContext() }.getOrNull()
    }

    /**
     * 读取并缓存 AndroidId（需已同意隐私）。
     * 后续 [getAndroidId] 直接读 SP，不再反复调用 Settings.Secure。
     */
    fun ensureAndroidIdCached(context: Context) {
        if (!com.lordalor.beirongassistant.utils.SpUtils.hasPrivacyConsent(context)) {
            return
        }
        val sp = SPUtils.getInstance()
        val cached = sp.getString(SP_ANDROID_ID)
        // A non-blank cached value ends the call, so Settings.Secure is only read until the first
        // non-blank result has been stored.
        if (!cached.isNullOrBlank()) {
            return
        }
        val androidId = DeviceIdUtils.getAndroidId(context)
        if (androidId.isNotBlank()) {
            sp.put(SP_ANDROID_ID, androidId)
            Log.e(TAG, "AndroidID cached=$androidId")
        } else {
            Log.e(TAG, "AndroidID 读取为空")
        }
    }

    /** [getAndroidId] as a property. */
    val androidId: String
        @JvmName("androidIdValue") get() = getAndroidId()

    /**
     * 获取并缓存 AndroidId（需已同意隐私）。
     */
    fun getAndroidId(): String {
        // With no app context or no consent, this returns an empty string instead of failing.
        val context = appContextOrNull() ?: return ""
        if (!com.lordalor.beirongassistant.utils.SpUtils.hasPrivacyConsent(context)) {
            return ""
        }
        val sp = SPUtils.getInstance()
        val cached = sp.getString(SP_ANDROID_ID)
        if (!cached.isNullOrBlank()) {
            return cached
        }
        val androidId = DeviceIdUtils.getAndroidId(context)
        if (androidId.isNotBlank()) {
            sp.put(SP_ANDROID_ID, androidId)
        }
        // A fresh value is returned even when blank, but only a non-blank value is written, so the
        // next call asks the system again.
        return androidId
    }

    /**
     * 同步读取上次缓存的 OAID（仅读 SP）。可能为空串或全零（首次未采集到值时）。
     */
    fun getCachedOaid(): String = SPUtils.getInstance().getString(SP_OAID).orEmpty()

    /**
     * 是否已完成首轮 OAID 采集（持久化）。
     */
    fun isOaidReady(): Boolean = SPUtils.getInstance().getBoolean(SP_OAID_READY, false)

    /**
     * 启动预热：先确保 AndroidId 已写入 SP，再采集 OAID。
     * 命中缓存时直接回调；未命中时回调排队，采集完成后在主线程统一回调。
     * 采集中途再次调用只会排队，不会重复采集。
     */
    fun warmUp(context: Context, onComplete: ((androidId: String, oaid: String) -> Unit)? = null) {
        val appContext = context.applicationContext
        if (!com.lordalor.beirongassistant.utils.SpUtils.hasPrivacyConsent(appContext)) {
            onComplete?.invoke("", "")
            return
        }
        ensureAndroidIdCached(appContext)
        // Read after ensureAndroidIdCached, so this normally comes straight from SP.
        val androidId = getAndroidId()
        val cachedOaid = getCachedOaid()
        // A cached value that OaidUtils does not judge all-zero is reused without collecting
        // again; in that case the callback runs at once on the calling thread and is not posted to
        // the main thread.
        if (!OaidUtils.isAllZeroOaid(cachedOaid)) {
            Log.e(TAG, "使用已缓存 OAID=$cachedOaid")
            onComplete?.invoke(androidId, cachedOaid)
            return
        }
        // Checking and setting warmingUp under the list lock means two concurrent callers cannot
        // both reach fetchOaid.
        synchronized(pendingCallbacks) {
            if (warmingUp) {
                if (onComplete != null) pendingCallbacks.add(onComplete)
                return
            }
            warmingUp = true
            if (onComplete != null) pendingCallbacks.add(onComplete)
        }
        // Called after the lock is released, so the lock is not held while the OAID sources do
        // their work.
        fetchOaid(appContext, androidId)
    }

    private fun fetchOaid(appContext: Context, androidId: String) {
        // supportedOAID 可能抛出异常，失败时按不支持处理
        val supported = runCatching { DeviceID.supportedOAID(appContext) }.getOrDefault(false)
        Log.e(TAG, "OAID supported=$supported, manufacturer=${Build.MANUFACTURER}")
        if (supported) {
            // The cast relies on applicationContext being the Application instance.
            DeviceIdentifier.register(appContext as Application, true, object : IRegisterCallback {
                override fun onComplete(oaid: String?, error: Exception?) {
                    // A null oaid becomes an empty string before the all-zero check, and the error
                    // is only logged.
                    val value = oaid.orEmpty()
                    Log.e(TAG, "CN_OAID result=$value, error=$error")
                    if (!OaidUtils.isAllZeroOaid(value)) {
                        saveOaidAndNotify(androidId, value)
                    } else {
                        // Umeng 兜底
                        fetchOaidFromUmeng(appContext, androidId)
                    }
                }
            })
        } else {
            fetchOaidFromUmeng(appContext, androidId)
        }
    }

    private fun fetchOaidFromUmeng(appContext: Context, androidId: String) {
        // The value this fallback delivers is saved without another all-zero check.
        OaidUtils.getOaidWithRetry(appContext) { oaid ->
            Log.e(TAG, "Umeng OAID fallback=$oaid")
            saveOaidAndNotify(androidId, oaid)
        }
    }

    /**
     * 落地 OAID：落盘 SP + 在主线程触发排队回调。
     */
    private fun saveOaidAndNotify(androidId: String, oaid: String) {
        // The value is persisted before callbacks run, so getCachedOaid and isOaidReady already
        // see it from inside a callback.
        SPUtils.getInstance().put(SP_OAID, oaid)
        SPUtils.getInstance().put(SP_OAID_READY, true)
        warmedUp = true
        warmingUp = false
        appContextOrNull()?.let { ctx ->
            DeviceIdUtils.logDeviceInfo(ctx, androidId, oaid)
        }
        // The queue is copied and cleared under the lock, so each queued callback is run only
        // once.
        val pending = synchronized(pendingCallbacks) {
            pendingCallbacks.toList().also { pendingCallbacks.clear() }
        }
        // Callbacks run outside the lock, after warmingUp has been reset, so a callback may call
        // warmUp again.
        mainHandler.post { pending.forEach { it.invoke(androidId, oaid) } }
    }
}

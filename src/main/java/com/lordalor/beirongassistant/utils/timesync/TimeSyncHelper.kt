/*
 * Keeps the gap between server and phone clocks in shared preferences, fetching server time at
 * most once per 120-second window. ensureSynced checks privacy consent and restores the last sync
 * moment after a restart. It returns early while inside the window or while a sync is running, and
 * otherwise launches a main-dispatcher coroutine. That coroutine fetches the time, stores the diff
 * and the wall-clock sync time, and stamps lastSyncElapsed. The finally block and the exception
 * handler both clear syncing.
 */
package com.lordalor.beirongassistant.utils.timesync

import android.content.Context
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.utils.SpUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 服务器时间同步辅助类
 *
 * - 每隔 120s 最多请求一次
 * - 通过 [SPUtils] 存储 delta & 上次同步时间
 * - App 关闭后重启，若距离上次同步小于 120s，则直接使用本地存储的 delta，不请求
 */
object TimeSyncHelper {

    private const val TTL_MS = 2 * 60 * 1000L // 120s

    private const val KEY_SERVER_TIME_DIFF = "serverTimeDiff"

    private const val KEY_LAST_SYNC_AT = "timeSyncLastAt"

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** 避免并发多次请求 */
    private val mutex = Mutex()

    /**
     * 使用 elapsedRealtime 做 TTL 判断，避免系统时间调整影响。
     */
    @Volatile
    private var lastSyncElapsed: Long = 0L

    @Volatile
    private var syncing = false

    /**
     * Returns silently when BaseContext.appContext throws, via runCatching in appContextOrNull.
     */
    fun ensureSynced(force: Boolean = false) {
        val context = appContextOrNull() ?: return
        ensureSynced(context, force)
    }

    fun ensureSynced(context: Context, force: Boolean = false) {
        if (!SpUtils.hasPrivacyConsent(context)) return
        restoreLastSyncIfNeeded()
        val now = SystemClock.elapsedRealtime()
        // Example: lastSyncElapsed 10_000 and now 100_000 gives 90_000, below 120_000, so it
        // skips. force bypasses this check.
        if (!force && lastSyncElapsed > 0L && now - lastSyncElapsed < TTL_MS) {
            return
        }
        if (syncing) return

        syncing = true
        scope.launch(CoroutineExceptionHandler { _, e ->
            syncing = false
            LogUtils.e("TimeSyncHelper", "getSystemTime failed: ${e.message}")
        }) {
            try {
                mutex.withLock {
                    val service = ApiProvider.get("https://api.timeservice.example/")
                    val response = service.getSystemTime().await()
                    if (response.code == 200) {
                        // Null data exits without storing anything, leaving lastSyncElapsed as it
                        // was, so the next call retries.
                        val serverTime = response.data ?: return@withLock
                        val phoneTime = System.currentTimeMillis()
                        // A positive diff means the server is ahead; server 1_000_500 and phone
                        // 1_000_000 give 500.
                        val diff = serverTime - phoneTime

                        SPUtils.getInstance().put(KEY_SERVER_TIME_DIFF, diff)
                        // Wall-clock time is saved because elapsedRealtime restarts at boot;
                        // restoreLastSyncIfNeeded converts it back.
                        SPUtils.getInstance().put(KEY_LAST_SYNC_AT, phoneTime)
                        lastSyncElapsed = SystemClock.elapsedRealtime()

                        LogUtils.d(
                            "TimeSyncHelper",
                            "server=$serverTime phone=$phoneTime diff=$diff force=$force"
                        )
                    }
                }
            } finally {
                syncing = false
            }
        }
    }

    private fun restoreLastSyncIfNeeded() {
        if (lastSyncElapsed > 0L) return
        val saved = SPUtils.getInstance().getLong(KEY_LAST_SYNC_AT, 0L)
        if (saved <= 0L) return
        val delta = System.currentTimeMillis() - saved
        // Example: a sync saved 30_000 ms ago sets lastSyncElapsed to now minus 30_000, so 90 s of
        // the window remain. A negative delta or one of at least TTL_MS is ignored, forcing a
        // fetch.
        if (delta in 0 until TTL_MS) {
            lastSyncElapsed = SystemClock.elapsedRealtime() - delta
        }
    }

    private fun appContextOrNull(): Context? {
        return runCatching { BaseContext.appContext }.getOrNull()
    }
}

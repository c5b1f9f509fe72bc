/*
 * Tracks whether this service is running in a process-wide flag: starting it sets the flag,
 * destroying it clears it, and the companion getter reports the flag to callers.
 */
package com.lordalor.beirongassistant.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MyForegroundService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 当服务启动时标记应用在前台
        isForeground = true
        // Not sticky, so the system does not restart the service after killing the process.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // 当服务被销毁时标记应用不在前台
        isForeground = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private var isForeground = false

        // 检查应用是否在前台
        fun isAppOnForeground(): Boolean {
            return isForeground
        }
    }
}

/*
 * Resumes JPush when a connectivity-change broadcast arrives and the push connection is down. A
 * private helper registers a high-importance channel, posts a notification on it with the default
 * notification sound, and then vibrates the device directly.
 */
package com.lordalor.beirongassistant.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import cn.jpush.android.api.JPushInterface

import com.lordalor.beirongassistant.R

class NetworkChangeReceiver : BroadcastReceiver() {
    val TAG: String = "NetworkChangeReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        // Only connectivity changes are handled, and push is resumed only when JPush reports no
        // connection; any other action is ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // 网络状态发生变化时的处理
            if (!JPushInterface.getConnectionState(context)) {
                // 推送未连接时，恢复推送服务
                JPushInterface.resumePush(context)
            }
        }
    }

    private fun showNotificationWithSoundAndVibration(
        context: Context,
        notificationTitle: String,
        notificationContent: String
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 注册通知渠道
        // 创建通知渠道
        val channelId = "default_channel"
        val channelName = "默认通知渠道"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Re-registering an existing channel id leaves its importance, sound and vibration
        // unchanged, so edits here only reach a channel created fresh.
        val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
            description = "这是默认的通知渠道描述"
            enableVibration(true)
            // Timings alternate off and on, starting with off: wait 100 ms, vibrate 200, wait 300,
            // vibrate 400, wait 500.
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            setSound(getDefaultSoundUri(), Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }

        notificationManager.createNotificationChannel(notificationChannel)

        // 创建通知
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.icon_logo)
            .setContentTitle(notificationTitle)
            .setContentText(notificationContent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // 发送通知
        val notificationId = 1 // 用于标识不同的通知
        // The fixed id means each call replaces the previous notification instead of adding
        // another.
        notificationManager.notify(notificationId, notificationBuilder.build())

        // 手动触发震动
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Repeat index -1 plays the waveform once, about 1.5 seconds in total, on top of any
        // channel vibration.
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                longArrayOf(100, 200, 300, 400, 500),
                -1
            )
        )
    }

    // 获取默认铃声 URI
    private fun getDefaultSoundUri(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
}

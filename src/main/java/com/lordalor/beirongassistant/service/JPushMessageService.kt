/*
 * Handles callbacks from the JPush SDK, most of which only log what arrived. When a notification
 * is opened, a click event is first posted on a background thread, using the first entry of the
 * saved "chan" value and a token built from the saved "userId". Then the notification extras are
 * parsed into MessageInfo, the message detail is fetched through the suspend getMsgRecordById on a
 * Main-dispatcher coroutine, and the app navigates through BannerAndMessageIntent. Tag, alias and
 * mobile-number results are forwarded to TagAliasOperatorHelper before the base class handles
 * them.
 */
package com.lordalor.beirongassistant.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.BannerAndMessageIntent
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 自定义接收器
 */
class JPushMessageService : JPushMessageReceiver() {

    /**
     * Log tag used by every LogUtils call in this receiver.
     */
    val TAG = "PushMessageService"


    /**
     * 接收推送注册ID。
     */

    override fun onRegister(context: Context, registrationId: String) {
        LogUtils.e(TAG, "[onRegister] $registrationId")
        // The broadcast carries no registration ID; listeners only learn that registration
        // happened.
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }


    /**
     * 接收自定义消息。
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        LogUtils.e(TAG, "[onMessage] $customMessage")
        val msgIntent = Intent("com.jiguang.demo.message")
        // Listeners read the custom message body from the "msg" extra.
        msgIntent.putExtra("msg", customMessage.message)
        context.sendBroadcast(msgIntent)
    }


    /**
     * 打开自定义通知时触发
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageOpened] ${Gson().toJson(message)}")
        LogUtils.e(TAG, "消息ID================${message.notificationExtras}")
        // The stored "chan" value is comma-separated, so only its first entry is sent. For example
        // "abc,def" gives "abc", and a missing value gives "" because splitting "" yields one
        // empty element, so index 0 never throws.
        val id = SpUtils.getString(context, "chan", "")
        val translation = id.split(",")[0]
        // The click is recorded before the extras are examined, so it is posted even when the
        // extras are absent or malformed.
        performNetworkRequest(context, RecordClickRequest(8003, "", translation))
        //处理消息
        try {
            // Null or empty extras end the method with no navigation and no fallback page.
            if (message.notificationExtras != null && message.notificationExtras.isNotEmpty()) {
                val data =
                    Gson().fromJson(message.notificationExtras, MessageInfo::class.java)
                // Exceptions thrown inside this coroutine, including a failed detail request, are
                // caught within it and open the generic fallback page.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val baseModel = getMsgRecordById(data.msgId)
                        // Any code other than 200 leaves the user where they are; only a thrown
                        // exception opens the fallback page.
                        if (baseModel.code == 200) {
                            //跳转指定activity
                            BannerAndMessageIntent.intentNext(baseModel.data)
                        }
                    } catch (e: Exception) {
                        BannerAndMessageIntent.intentActivity(context)
                    }
                }
            }
        } catch (e: Exception) {
            // This catch only covers the synchronous part, mainly Gson failing on malformed extras
            // JSON. The coroutine body runs later, outside this try.
            BannerAndMessageIntent.intentActivity(context)
        }
    }

    /**
     * Looks back 1,000,000 ms (about 16.7 minutes) of daily usage stats and reports this package
     * as foreground only if its last use is within 1000 ms of now. For example, lastTimeUsed = now
     * - 500 returns true and now - 5000 returns false. An empty stats list yields false.
     */
    fun isAppForeground(context: Context): Boolean {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val currentTime = System.currentTimeMillis()
        val usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            currentTime - 1000 * 1000,
            currentTime
        )

        val currentApp = context.packageName
        for (usageStats in usageStatsList) {
            if (usageStats.packageName == currentApp && usageStats.lastTimeUsed >= currentTime - 1000 * 1000) {
                val lastTimeUsed = usageStats.lastTimeUsed
                val currentTimeCal = Calendar.getInstance()
                val lastTimeUsedCal = Calendar.getInstance()
                lastTimeUsedCal.timeInMillis = lastTimeUsed
                // The new Calendar is read slightly after currentTime, so the difference is
                // measured against a marginally later instant.
                val diffMillis = currentTimeCal.timeInMillis - lastTimeUsedCal.timeInMillis
                if (diffMillis <= 1000) {
                    // 应用前台状态
                    return true
                }
            }
        }

        // 应用后台状态
        return false
    }

    //通过id请求详情消息
    suspend fun getMsgRecordById(id: String): BaseModel<MessageDetailsModel> {
        // The Retrofit-style service is bound to coreUrl. onNotifyMessageOpened calls this from a
        // coroutine on Dispatchers.Main, and a thrown error there falls back to the generic page.
        val service: ApiService = ApiProvider.get(com.lordalor.beirongassistant.network.URL.coreUrl)
        return service.getMsgRecordById(id)
    }

    //通过id请求详情消息
    fun getMsgRecordById(
        id: String,
        context: Context,
        headers: Map<String, String>? = null
    ): String {
        // Blocking variant: it returns the raw response body on HTTP 200 and "" on any other
        // status or on an exception. Callers therefore cannot tell a failure apart from an empty
        // body.
        var connection: HttpURLConnection? = null
        try {
            // 定义 URL
            val urlString =
                (com.lordalor.beirongassistant.network.URL.coreUrl + "report/msgRecord/getById/{id}").replace("{id}", id)

            // 创建 URL 对象
            val url = URL(urlString)

            // 打开连接
            connection = url.openConnection() as HttpURLConnection

            val userId = SpUtils.getString(context, "userId", "")
            // The token is derived from the saved userId; an unsaved userId is passed on as "".
            val token = TokenUtil.getToken(userId)
            connection.run {
                requestMethod = "POST"

                // 设置可选请求头
                headers?.forEach { (key, value) ->
                    connection.setRequestProperty(key, value)
                }
                setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty(
                    "appCode",
                    VersionUtil.getVersionCode(context).toString()
                )
                connection.setRequestProperty("token", token)
                connection.setRequestProperty("type", Content.TYPE)
                connection.setRequestProperty("version", VersionUtil.getVersionName(context))
                doOutput = true
            }

            // 获取响应码
            val responseCode = connection.responseCode
            // Reading responseCode performs the request. A non-200 status is only printed before
            // falling through to return "".
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 读取响应内容
                return connection.inputStream.use { stream ->
                    stream.bufferedReader(Charsets.UTF_8).use { br -> br.readText() }
                }
            } else {
                println("请求失败，状态码：$responseCode")
            }
        } catch (e: Exception) {
            println("请求出错：${e.message}")
        } finally {
            // The finally block also runs after the early return from the try, so the connection
            // is released on every path.
            connection?.disconnect()
        }
        return ""
    }

    /**
     * Fire-and-forget tracking post to trackUrl. The request is built on the calling thread and
     * executed on a new Thread, because OkHttp's synchronous execute blocks. Results are only
     * logged; there is no retry and no callback.
     */
    private fun performNetworkRequest(context: Context, body: RecordClickRequest) {
        // 获取请求头所需的信息
        val userId = SpUtils.getString(context, "userId", "")
        val token = TokenUtil.getToken(userId) // 获取 token
        // 创建 OkHttpClient 实例
        val client = OkHttpClient()
        // 创建请求体
        val json = Gson().toJson(body)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // 创建请求
        val request = Request.Builder()
            .url(com.lordalor.beirongassistant.network.URL.trackUrl + "track/openService/send")
            .post(requestBody)
            .header("version", VersionUtil.getVersionName(context)) // 添加自定义请求头
            .header("token", token) // 添加 token
            .header("type", Content.TYPE) // 添加 type 字段
            .header("appCode", VersionUtil.getVersionCode(context).toString()).build()
        // 执行请求
        Thread {
            try {
                val response = client.newCall(request).execute()
                // On success, string() reads and closes the body. On failure the response is
                // closed explicitly.
                if (response.isSuccessful) {
                    // 请求成功，处理响应
                    val responseBody = response.body?.string()
                    LogUtils.d(TAG, "Response: $responseBody")
                } else {
                    LogUtils.e(TAG, "Request failed: ${response.code}")
                    response.close()
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "Request error: ${e.message}")
            }
        }.start()
    }

    /**
     * 通知到达触发
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageArrived] $message")
    }

    /**
     * 点击通知栏按钮触发
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        LogUtils.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // Requires the intent to carry extras; the !! throws a NullPointerException if it has
        // none.
        val nActionExtra = intent.extras!!.getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA)

        // 获取自定义数据
        val extras = intent.extras
        // These two action checks only log the extras and do not affect the button handling below.
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
            // 接收到了一个通知
            LogUtils.d(TAG, "Notification received: ${Gson().toJson(extras)}")
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {
            // 打开了自定义通知消息
            LogUtils.d(TAG, "Notification opened: ${Gson().toJson(extras)}")
        }

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogUtils.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Each known action key only logs which button was pressed; any other value lands in the
        // else branch.
        when (nActionExtra) {
            "my_extra1" -> {
                LogUtils.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            }

            "my_extra2" -> {
                LogUtils.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            }

            "my_extra3" -> {
                LogUtils.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            }

            else -> {
                LogUtils.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
            }
        }
    }

    /**
     * 通知被删除时触发
     */
    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    /**
     * 连接状态变化时触发
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        LogUtils.e(TAG, "[onConnected] $isConnected")
    }

    /**
     * 指令触发
     */
    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        LogUtils.e(TAG, "[onCommandResult] $cmdMessage")
    }

    /**
     * The helper is called only when getInstance() returns non-null; the base implementation runs
     * afterwards in every case.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //tag增删改查的操作会在此方法中回调结果
        TagAliasOperatorHelper.getInstance()?.onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance()?.onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //alias the operation will callback results in this method
        TagAliasOperatorHelper.getInstance()?.onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //mobile number the operation will callback results in this method
        TagAliasOperatorHelper.getInstance()?.onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * The base handling runs first, then the state and source are logged.
     */
    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        LogUtils.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    /**
     * Builds a high-importance channel with vibration and the default sound, then posts the
     * message title and content. The fixed notification ID 1 makes each call replace the previous
     * notification. Re-creating a channel that already exists keeps the user's existing importance
     * and sound settings. The later vibrate call plays the pattern once, since repeat is -1: wait
     * 100, vibrate 200, pause 300, vibrate 400, pause 500 ms.
     */
    private fun showNotificationWithSoundAndVibration(
        context: Context,
        message: NotificationMessage
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // One channel ID is shared by every notification this method posts.
        val CHANNEL_ID = "default_channel"
        // 创建通知渠道
        val channel =
            NotificationChannel(
                CHANNEL_ID,
                "默认通知渠道", // 通道名称
                NotificationManager.IMPORTANCE_HIGH
            )
        channel.apply {
            description = "这是默认的通知渠道描述"
            enableVibration(true)
            // Timings alternate off and on, beginning with a 100 ms delay, the same pattern as the
            // direct vibration below.
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500) // 自定义震动模式
            setSound(getDefaultSoundUri(), Notification.AUDIO_ATTRIBUTES_DEFAULT) // 设置默认声音
        }
        notificationManager.createNotificationChannel(channel)

        // 创建通知
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.icon_logo) // 通知图标
            .setContentTitle(message.notificationTitle) // 标题
            .setContentText(message.notificationContent) // 内容
            .setPriority(NotificationCompat.PRIORITY_HIGH) // 高优先级
            .setAutoCancel(true)

        // 显示通知
        notificationManager.notify(1, builder.build())
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // 控制震动
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                longArrayOf(100, 200, 300, 400, 500),
                -1
            )
        )
    }

    /**
     * Resolves to the system's default notification sound, which the channel uses.
     */
    private fun getDefaultSoundUri(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
}

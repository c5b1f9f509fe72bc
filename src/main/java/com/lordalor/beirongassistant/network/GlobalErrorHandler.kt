/*
 * Turns error events posted on the default EventBus into app-wide reactions: either a server-error
 * dialog over the current screen, or a full logout that wipes stored data and reopens the login
 * flow. register must run before any event arrives. It stores the application context and the
 * activity manager in this singleton, and later calls do nothing. onErrorEvent then chooses
 * between showServerErrorDialog and clearAndGoLogin by event code, and codes it does not list are
 * dropped.
 */
package com.lordalor.beirongassistant.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.ResponseCode
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.utils.MyActivityManager
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object GlobalErrorHandler {

    private var registered = false
    private var activityManager: MyActivityManager? = null
    private var appContext: Context? = null

    @Synchronized
    fun register(context: Context, manager: MyActivityManager) {
        // The flag stops a second call from registering this object with EventBus again.
        if (registered) return
        appContext = context.applicationContext
        activityManager = manager
        EventBus.getDefault().register(this)
        registered = true
        LogUtils.d("GlobalErrorHandler registered")
    }

    /**
     * MAIN delivery runs the handler on the UI thread, where the dialog and the activity starts
     * below have to happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorEvent(event: ErrorEvent) {
        val context = appContext ?: return
        when (event.code) {
            ResponseCode.SERVER_ERROR -> {
                val currentActivity = activityManager?.currentActivity
                // The dialog needs a live activity window. With no tracked activity, or one that
                // is finishing, the server error is skipped without notice.
                if (currentActivity != null && !currentActivity.isFinishing) {
                    showServerErrorDialog(currentActivity)
                }
            }
            ResponseCode.FORCE_LOGOUT_4004,
            ResponseCode.FORCE_LOGOUT_4005,
            ResponseCode.FORCE_LOGOUT_4006 -> clearAndGoLogin(context)
            ResponseCode.TOKEN_EXPIRED -> {
                // The session is cleared only when the stored isLogin flag is false. A missing key
                // reads as true, so nothing happens in that case.
                if (!SpUtils.getBoolean(context, "isLogin", true)) {
                    clearAndGoLogin(context)
                }
            }
        }
    }

    private fun showServerErrorDialog(activity: Activity) {
        try {
            // A non-empty stored download link turns the message into an update prompt whose
            // button opens that link. An empty one gives a plain retry notice.
            val downloadUrl = SpUtils.getString(activity, "download", "")!!
            if (downloadUrl.isNotEmpty()) {
                AlertDialog.Builder(activity)
                    .setMessage("服务器异常或发现新版本，请更新后重试")
                    .setPositiveButton("确定") { _, _ ->
                        try {
                            // Failures to open the link, such as no app able to view it, are
                            // swallowed, so the dialog just closes.
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                        } catch (_: Exception) {}
                    }
                    .setCancelable(true)
                    .show()
            } else {
                AlertDialog.Builder(activity)
                    .setMessage("服务器异常，请稍后重试")
                    .setPositiveButton("确定", null)
                    .setCancelable(true)
                    .show()
            }
        } catch (e: Exception) {
            LogUtils.e("GlobalErrorHandler showServerErrorDialog: ${e.message}")
        }
    }

    private fun clearAndGoLogin(context: Context) {
        // Stored data is cleared before any screen restarts, so the restarted screens read the
        // emptied store.
        SpUtils.Clear(context)
        // Called with an empty callback, so any result is not used here.
        OaidUtils.getOaidCachedFirst(context) {}
        ApiProvider.clearCache()
        ActivityUtils.finishAllActivities()
        // Home is started before login, so the login screen ends up on top with home beneath it.
        ActivityUtils.startActivity(HomepageActivity::class.java)
        ActivityUtils.startActivity(LoginActivity::class.java)
    }
}

/*
 * Opens the notice detail page in WebActivity, with a URL built from URL.noticeUrl, the noticeId
 * and the stored userId.
 */
package com.lordalor.beirongassistant.bui.utils

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 意图工具类
 */
object intentUtils {
    /**
     * 通知打开webview
     * 跳转至公告详情，携带noticeId
     */
    fun intentWeb(noticeId: String,context: Context) {
        val intent = Intent(context, WebActivity::class.java)
        // The parameters are joined with & and are not URL-encoded.
        val report = URL.noticeUrl + "&noticeId=" + noticeId + "&userId=" + SpUtils.getString(context, "userId","");
        intent.putExtra("report",report)
        // ActivityUtils starts the activity, so the context is used only to build the intent and
        // read userId.
        ActivityUtils.startActivity(intent)
    }
}

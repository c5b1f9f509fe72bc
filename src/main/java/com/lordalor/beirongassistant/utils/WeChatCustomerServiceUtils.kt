/*
 * Opens a customer-service link by first turning the URL into an ID. It then tries apps in a fixed
 * order: Work WeChat's workweixin scheme if that package is installed, otherwise the URL through
 * WeChat if it is installed, otherwise a browser. Each step catches its own launch failure and
 * falls through to the next, and a final failure ends in a toast.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

object WeChatCustomerServiceUtils {

    private const val WECHAT_PACKAGE = "com.tencent.mm"
    private const val WORK_WECHAT_PACKAGE = "com.tencent.wework"

    /**
     * 统一跳转方法
     */
    fun jumpToCustomerService(context: Context, serviceUrl: String) {
        // 提取 kfid 或 gh_id
        val serviceId = extractServiceIdFromUrl(serviceUrl)

        // extractServiceIdFromUrl returns the whole URL when nothing matches, so this error path
        // is reached only for an empty URL.
        if (serviceId.isEmpty()) {
            Toast.makeText(context, "客服链接格式错误", Toast.LENGTH_SHORT).show()
            return
        }

        // Work WeChat is checked first, so a device with both apps never reaches the WeChat branch
        // here.
        if (isAppInstalled(context, WORK_WECHAT_PACKAGE)) {
            // 企业微信
            jumpToWorkWeChat(context, serviceId, serviceUrl)
        } else if (isAppInstalled(context, WECHAT_PACKAGE)) {
            // 微信
            jumpToWeChat(context, serviceId, serviceUrl)
        } else {
            // 都没安装，打开浏览器
            openUrlInBrowser(context, serviceUrl)
        }
    }

    /**
     * 从 URL 中提取 ID
     */
    private fun extractServiceIdFromUrl(url: String): String {
        if (url.isEmpty()) return ""

        // 企业微信格式：https://work.weixin.qq.com/kfid/<kfid>
        if (url.contains("work.weixin.qq.com") && url.contains("kfid/")) {
            val lastKfidIndex = url.lastIndexOf("kfid/")
            return url.substring(lastKfidIndex + 5)
        }

        // 其他格式：提取 gh_ 开头的部分，没有则返回原链接
        val ghPattern = Regex("gh_[a-zA-Z0-9]+")
        val matchResult = ghPattern.find(url)
        // For example, a URL containing gh_abc123 gives gh_abc123.
        return matchResult?.value ?: url
    }

    /**
     * 跳转企业微信
     */
    private fun jumpToWorkWeChat(context: Context, kfId: String, serviceUrl: String) {
        try {
            // 企业微信专用协议
            val uri = "workweixin://kf/$kfId"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            // 企业微信协议失败，尝试微信
            jumpToWeChat(context, kfId, serviceUrl)
        }
    }

    /**
     * 跳转微信
     */
    private fun jumpToWeChat(context: Context, originalId: String, serviceUrl: String) {
        try {
            // 尝试直接打开原链接
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
            // 失败后再试一次，仍失败则用浏览器打开
            try {
                // The retry sends the same intent as the first attempt.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
                // Reached only if both attempts throw. The browser opens the original serviceUrl.
                openUrlInBrowser(context, serviceUrl)
            }
        }
    }

    /**
     * 用浏览器打开
     */
    private fun openUrlInBrowser(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // With the package fixed, a device without that browser throws
                // ActivityNotFoundException and ends in the toast instead of opening another
                // browser.
                setPackage("com.android.browser") // 指定默认浏览器
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开浏览器失败，请手动复制链接访问", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查应用是否已安装
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            val packageManager = context.packageManager
            // Only NameNotFoundException counts as not installed; other exceptions propagate to
            // the caller.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

/*
 * Wraps the Tencent QQ SDK for login follow-up, profile lookup, sharing and opening a QQ link. In
 * the login chain, loginQQ stores the openid and token on the caller's Tencent instance, then
 * getUnionId's callback passes the unionid on to getUserInfo. Each share method builds a Bundle of
 * QQShare keys for shareToQQ, and the methods differ in share type and extra flags.
 */
package com.lordalor.beirongassistant.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.connect.UnionInfo
import com.tencent.connect.UserInfo
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.lordalor.beirongassistant.base.Content
import org.json.JSONObject

object QQShareUtils {

    /**
     * Expects the login response JSON. A ret of 0 means success; any other value leaves mTencent
     * untouched and starts nothing. A non-JSONObject argument throws ClassCastException, and a
     * missing key makes getString throw JSONException.
     */
    fun loginQQ(context: Context, mTencent: Tencent, any: Any) {
        val jsonObject = any as JSONObject
        if (jsonObject.getInt("ret") == 0) {
            val openId = jsonObject.getString("openid")
            val accessToken = jsonObject.getString("access_token")
            val expires = jsonObject.getString("expires_in")
            // The openId and the token must be set before getUnionId runs, because UnionInfo is
            // built from mTencent.qqToken.
            mTencent.openId = openId
            mTencent.setAccessToken(accessToken, expires)
            getUnionId(context, mTencent)
        }
    }

    /**
     * Asks QQ for the account's unionid. A null response or a missing unionid key is logged and
     * ends the chain, and cancel and warning callbacks do nothing.
     */
    private fun getUnionId(context: Context, mTencent: Tencent) {
        val info = UnionInfo(context, mTencent.qqToken)
        info.getUnionId(object : IUiListener {
            override fun onComplete(response: Any?) {
                if (response != null) {
                    val json = response as JSONObject
                    try {
                        val unionid = json.getString("unionid")
                        getUserInfo(context, mTencent, unionid)
                    } catch (e: Exception) {
                        LogUtils.e("getUnionId", e.message!!)
                    }

                } else {
                    LogUtils.e("getUnionId", "response = null")
                }
            }

            override fun onCancel() {

            }

            override fun onError(p0: UiError?) {
                LogUtils.e("getUnionId", p0.toString())
            }

            override fun onWarning(p0: Int) {

            }
        })
    }

    /**
     * Requests the QQ profile for the token already set on mTencent. The fields read are only
     * written to the log and nothing is stored, and a missing field throws from getString inside
     * the callback.
     */
    fun getUserInfo(context: Context, mTencent: Tencent, unionid: String) {
        val userInfo = UserInfo(context, mTencent.qqToken)
        userInfo.getUserInfo(object : IUiListener {
            override fun onComplete(value: Any?) {
                val response = value as JSONObject
                LogUtils.e(
                    "getUserInfo",
                    response.getString("nickname")
                            + ":" +
                            response.getString("figureurl_qq")
                            + ":" +
                            response.getString("gender")
                            + ":" +
                            response.getString("province")
                            + ":" +
                            response.getString("city")
                )
            }

            override fun onCancel() {

            }

            override fun onError(p0: UiError?) {
                LogUtils.e("getUserInfo", p0.toString())
            }

            override fun onWarning(p0: Int) {

            }
        })
    }

    /**
     * Shares a link card with a title, summary, target URL and remote image to a QQ friend. The
     * listener ignores every outcome, so callers get no success or failure signal.
     */
    fun shareQQWeb(context: Activity, mTencent: Tencent, title: String, desc: String, imgUrl: String, url: String) {
        val bundle = Bundle()
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title)
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc)
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url)
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrl)
        // The app name comes from the installed package label here, whereas shareQQImg takes it as
        // a parameter.
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
        mTencent.shareToQQ(context, bundle, object : IUiListener {
            override fun onCancel() {

            }

            override fun onComplete(p0: Any?) {

            }

            override fun onError(p0: UiError?) {

            }

            override fun onWarning(p0: Int) {

            }
        })
    }


    /**
     * Shares a local image file by path, using TYPE_IMAGE instead of the link type. Only success
     * and error are logged.
     */
    fun shareQQImg(qqThirdActivity: Activity, mTencent: Tencent, path: String, appName: String) {
        val bundle = Bundle()
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path)
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, appName)
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        mTencent.shareToQQ(qqThirdActivity, bundle, object : IUiListener {
            override fun onCancel() {

            }

            override fun onComplete(p0: Any?) {
                LogUtils.e("shareQQImg", "success")
            }

            override fun onError(p0: UiError?) {
                LogUtils.e("shareQQImg", "fail  ---  " + p0)
            }

            override fun onWarning(p0: Int) {
            }
        })
    }


    /** 分享网页到QQ好友：shareQQWeb 的另一种参数顺序，空值按空串发送 */
    fun shareWebUrl(context: Activity, mTencent: Tencent, url: String?, title: String?, desc: String?, imgUrl: String?) {
        shareQQWeb(context, mTencent, title.orEmpty(), desc.orEmpty(), imgUrl.orEmpty(), url.orEmpty())
    }

    /** 分享网页到QQ空间：同一张链接卡片，带上直接打开空间分享的标记 */
    fun shareQzone(context: Activity, mTencent: Tencent, url: String?, title: String?, desc: String?, imgUrl: String?) {
        val bundle = Bundle()
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title.orEmpty())
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc.orEmpty())
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url.orEmpty())
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrl.orEmpty())
        // Apart from leaving out the app name, this flag is what sets this bundle apart from
        // shareQQWeb's; it asks QQ to open the Qzone share screen directly.
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN)
        // With a null listener, the share's outcome is not reported back.
        mTencent.shareToQQ(context, bundle, null)
    }

    /**
     * 跳转QQ
     */
    fun openQQCustomer(context: Context) {
        // A new Tencent instance is created on every call and is used only for the install check.
        // Without QQ installed, the method stops after the toast.
        val mTencent = Tencent.createInstance(Content.QQAPPID, context, "com.lordalor.beirongassistant.provider")
        if (!mTencent.isQQInstalled(context)) {
            ToastUtil.showToast(context, "未安装QQ")
            return
        }
        //打开QQ自定义链接
        val qqurl = SpUtils.getString(context, Content.QQ_URL, "")
        // The target comes from SpUtils storage, so whatever was last saved under Content.QQ_URL
        // decides what the view intent opens.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qqurl)))
    }
}

/*
 * Turns a tapped message or banner into navigation. intentNext reads the message's action type and
 * page id and opens the matching screen, sometimes after first asking the backend for the user's
 * info or the promotion mode. Before most screens it calls intentActivity, which starts the main
 * screen only when the app is not in the foreground. The logged-in user id and the "UI" mode are
 * read from SpUtils on each call. Network work goes two ways: Retrofit suspend calls, and a raw
 * OkHttp request on a plain thread whose result comes back through a string callback.
 */
package com.lordalor.beirongassistant.bui.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils.finishAllActivities
import com.blankj.utilcode.util.ActivityUtils.startActivity
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ErrorEvent
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi
import com.lordalor.beirongassistant.service.MessageDetailsModel
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoRequest
import com.lordalor.beirongassistant.ui.invitepartner.InvitePartnerActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportpush.ForcePushRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.VersionUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Holds no fields of its own, so every call reads user state fresh from SpUtils and no order of
 * calls is required.
 */
object BannerAndMessageIntent {
    /**
     * Suspend call to the user service for the given message id, built through ApiProvider with
     * the user base URL; the caller must run it inside a coroutine.
     */
    suspend fun msgClickBack(id: String): BaseModel<String> {
        val userApi = ApiProvider.get(URL.userUrl)
        return userApi.msgClickBack(id)
    }

    /**
     * Does nothing for message types other than 20 (link) and 10 (in-app page), unless no user is
     * stored, which is handled at the end.
     */
    fun intentNext(model: MessageDetailsModel) {
        val context = BaseContext.appContext
        LogUtils.e("数据----------------------" + Gson().toJson(model))
        // A missing or empty stored user id means nobody is logged in, so the message is not
        // followed and only the main screen is brought up.
        val userId = SpUtils.getString(context, "userId", "")
        if (!userId.isNullOrEmpty()) {
            val i = Intent()
            // 链接
            if (model.actionType == 20) {
                if (model.actionUrl.isNullOrEmpty()) {
                    return
                }
                // Starting the main screen first, when the app is in the background, leaves it
                // under the target screen so that Back lands inside the app.
                intentActivity(context)
                i.setClass(context, WebActivity::class.java)
                i.putExtra("report", model.actionUrl)
                startActivity(i)
            } // 端
            else if (model.actionType == 10) {
                // Each page id maps to one screen; ids with no case fall to the else branch, which
                // reports an error event.
                when (model.actionPageId) {
                    100 -> {
                        //  邀请合作人
                        intentActivity(context)
                        startActivity(InvitePartnerActivity::class.java)
                    }

                    110 -> {
                        //  报告自助订制
                        intentActivity(context)
                        startActivity(ReportActivity::class.java)
                    }

                    120 -> {
                        //  拓展报告订单
                        intentActivity(context)
                        startActivity(ExpandReportActivity::class.java)
                    }

                    20 -> {
                        // 报告模板详情
                        if (!model.actionParam.isNullOrEmpty() && model.actionParam != "null") {
                            intentActivity(context)
                            i.setClass(context, ReportQueryActivity::class.java)
                            i.putExtra("templateId", model.actionParam)
                            // "type" is put as the String "0" here but as the Int 0 for the
                            // industry page, so each receiving screen has to read the extra with
                            // the matching type.
                            i.putExtra("type", "0")
                            startActivity(i)
                        } else {
                            return
                        }
                    }

                    30 -> {
                        // 推客推广
                        getForcePushAsync(context) { str ->
                            val shopDataModelsType =
                                object : TypeToken<BaseModel<Boolean>>() {}.type
                            // An empty body, or an exception text passed in its place, gives null
                            // or throws during parsing; either way the callback returns without
                            // opening anything.
                            val retData: BaseModel<Boolean> = try {
                                Gson().fromJson<BaseModel<Boolean>>(str, shopDataModelsType)
                            } catch (e: Exception) {
                                null
                            } ?: return@getForcePushAsync
                            // With code 200, data true opens the company push screen and false
                            // opens the personal one. If data is null, nothing is shown. Any other
                            // code only shows the server's msg as a toast.
                            if (retData.code == 200) {
                                if (retData.data != null) {
                                    intentActivity(context)
                                    if (retData.data!!) {
                                        startActivity(CompanyReportPushActivity::class.java)
                                    } else {
                                        startActivity(ReportPushActivity::class.java)
                                    }
                                }
                            } else {
                                intentActivity(context)
                                ToastUtil.showToast(context, retData.msg)
                            }
                        }
                    }

                    60 -> {
                        // 新手指引
                        intentActivity(context)
                        startActivity(NewbieGuideActivity::class.java)
                    }

                    70 -> {
                        // 官方协议
                        intentActivity(context)
                        i.setClass(context, OfficialConsultActivity::class.java)
                        i.putExtra("type", "2")
                        startActivity(i)
                    }

                    80 -> {
                        // 帮助中心
                        intentActivity(context)
                        startActivity(HelpCentreActivity::class.java)
                    }

                    40 -> {
                        // 平台活动
                        intentActivity(context)
                        ToastUtil.showToast(context, "暂无可参与的活动，请稍后再来")
                    }

                    10 -> {
                        // 目标行业
                        if (!model.actionParam.isNullOrEmpty() && model.actionParam != "null") {
                            intentActivity(context)
                            i.setClass(context, WeddingReportQueryActivity::class.java)
                            i.putExtra("industry", model.actionParam)
                            // The industry id is passed under "industry". The Int 0 here differs
                            // from the String "0" used for the template page.
                            i.putExtra("type", 0)
                            startActivity(i)
                        }
                    }

                    50 -> {
                        // 业绩统计
                        intentActivity(context)
                        startActivity(PerformanceStatsActivity::class.java)
                    }

                    200 -> {
                        // 订单列表
                        i.setClass(context, BMainActivity::class.java)
                        i.putExtra("type", 1)
                        startActivity(i)
                        finishAllActivities()
                    }

                     210->{
                         // Unlike most cases, this one and the 220, 230 and 240 cases never call
                         // intentActivity, so the main screen is not started beneath them.
                         startActivity(ZTTransactionReportActivity::class.java)
                     }
                    220->{
                        //返回晒单页
                        CoroutineScope(Dispatchers.Main).launch {
                            val newId = SpUtils.getString(context, "userId", "")
                            // Any failure of the user-info request ends the coroutine silently. A
                            // non-200 code also leads to no navigation at all.
                            val userInfo = try {
                                getUserInfo(newId!!)
                            } catch (e: Exception) {
                                return@launch
                            }
                            if (userInfo.code == 200) {
                                // Account type 1 takes the same forcePush decision as case 30, but
                                // without starting the main screen first.
                                if (userInfo.data!!.accountType == 1) {
                                    getForcePushAsync(context) { str ->
                                        val shopDataModelsType =
                                            object : TypeToken<BaseModel<Boolean>>() {}.type
                                        val retData: BaseModel<Boolean> = try {
                                            Gson().fromJson<BaseModel<Boolean>>(str, shopDataModelsType)
                                        } catch (e: Exception) {
                                            null
                                        } ?: return@getForcePushAsync
                                        if (retData.code == 200) {
                                            if (retData.data != null) {
                                                if (retData.data!!) {
                                                    startActivity(CompanyReportPushActivity::class.java)
                                                } else {
                                                    startActivity(ReportPushActivity::class.java)
                                                }
                                            }
                                        } else {
                                            ToastUtil.showToast(context, retData.msg)
                                        }
                                    }
                                } else {
                                    // For other accounts, agent state 1 opens the become-agent
                                    // page with state 1, state 2 opens the process page, and any
                                    // other value returns to the home screen on fragment 1.
                                    if (userInfo.data!!.agentState == 1) {
                                        val intent = Intent(context,BecomeAgentActivity::class.java)
                                        intent.putExtra("state",1)
                                        startActivity(intent)
                                    } else if (userInfo.data!!.agentState == 2) {
                                        startActivity(Intent(context, AgentProcessActivity::class.java))
                                    } else {
                                        // Clears the stack before starting the home screen, so the
                                        // home screen ends up as the only screen the user can go
                                        // back to.
                                        finishAllActivities()
                                        val intent = Intent(context, HomepageActivity::class.java)
                                        intent.putExtra("showFragment", 1)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }

                    230 -> {
                        //返回报告页
                        finishAllActivities()
                        val intent = Intent(context, HomepageActivity::class.java)
                        intent.putExtra("showFragment", 1)
                        startActivity(intent)
                    }

                    240 -> {
                        // 成为代理页面
                        startActivity(BecomeAgentActivity::class.java)
                    }

                    else -> {
                        // Unknown page ids still bring up the main screen, then post
                        // ErrorEvent(500) on the default EventBus for whichever subscriber is
                        // registered.
                        intentActivity(context)
                        EventBus.getDefault().post(ErrorEvent(500))
                    }
                }
            }
        } else {
            // With no logged-in user, only the main screen is brought up, and only if the app is
            // in the background.
            intentActivity(context)
        }
    }

    /**
     * Builds a UserAgentAccountApi on the user base URL each time and sends the user id wrapped in
     * UserInfoRequest.
     */
    suspend fun getUserInfo(userid: String): BaseModel<UserInfoModel> {
        return RetrofitFactory.getRetrofit(URL.userUrl)
            .create(UserAgentAccountApi::class.java)
            .getUserInfoAsync(UserInfoRequest(userid))
    }

    /**
     * Does nothing when the app is already in the foreground, so it is harmless to call before
     * every navigation.
     */
    fun intentActivity(context: Context) {
        if (!isAppForeground(context)) {
            // A stored "UI" value of exactly "C" chooses HomepageActivity; any other value,
            // including the empty default, chooses BMainActivity.
            if (SpUtils.getString(context, "UI", "") == "C") {
                startActivity(HomepageActivity::class.java)
            } else {
                startActivity(BMainActivity::class.java)
            }
        }
    }

    /**
     * True only when a running process has foreground importance and a process name equal to this
     * app's package name. Processes with other names, such as ":remote" ones, never match.
     */
    fun isAppForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses =
            activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    //推客推广
    private fun getForcePushAsync(context: Context, callBack: (String) -> Unit) {
        // Posts the stored user id as JSON to the core URL plus "mobile/report/forcePush" and
        // passes the reply to callBack as text. The request is not tied to any lifecycle, so the
        // callback may run after the screen that asked for it is gone.
        val userId = SpUtils.getString(context, "userId", "")!!
        val appUrl =
            "mobile/report/forcePush"
        val url = URL.coreUrl + appUrl
        val requestModel = ForcePushRequest(userId)
        // 创建一个MediaType，用于表示请求体的内容类型 application/json
        val mediaType = "application/json; charset=utf-8".toMediaType()
        // 将JSON字符串转换为RequestBody
        val requestBody = Gson().toJson(requestModel).toRequestBody(mediaType)
        // The token is looked up for the same user id that goes in the body, and is sent together
        // with the version name, code and type headers.
        val token = TokenUtil.getToken(userId)
        // A new OkHttpClient is made on every call, so no connection pool is shared with other
        // requests.
        val client = OkHttpClient()
        // 创建Request对象
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .header("version", VersionUtil.getVersionName(context))
            .header("token", token)
            .header("type", Content.TYPE)
            .header("appCode", VersionUtil.getVersionCode(context).toString())
            .build()
        // 开启异步线程访问网络
        val thread = Thread(Runnable {
            // execute blocks, which is why the call runs on its own thread. Exactly one callback
            // follows each request: the body, an empty string, or the exception text.
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val res = response.body?.string()
                    // The body string is passed as is. Callers tell success apart only by parsing
                    // it.
                    callBack(res!!)
                } else {
                    response.close()
                    // A non-2xx reply closes the response and passes an empty string, which the
                    // callers in this object parse to null and ignore.
                    callBack("")
                }
            } catch (e: Exception) {
                // The exception's toString text goes to the same callback as a body would, so
                // callers must treat any unparsable text as failure.
                callBack(e.toString())
            }
        })
        thread.start()
    }
}

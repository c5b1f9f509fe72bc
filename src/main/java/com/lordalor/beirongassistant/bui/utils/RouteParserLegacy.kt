/*
 * Routes advertisement/banner taps and scheme strings to app screens, pages, browser views or
 * event-bus posts. bannerIntent picks a path from the stored user id, isLogin, jumpType,
 * jumpTypeC, client and the "UI" preference; several paths fetch the profile through getUserInfo
 * in a main-thread coroutine, store it in userInfo and then branch on userType, accountType or
 * agentState. Scheme strings go through parseRoute, and the "route" query parameter of the class
 * part names the target that generalIntent and intentActivity open. getUserInfo shows the shared
 * loading dialog and its callers dismiss it after the response. agentState and getForce(userid,
 * context) read userInfo, so it has to be assigned first.
 */
package com.lordalor.beirongassistant.bui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.ZTTransactionReportActivity
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.main.BMainEvent
import com.lordalor.beirongassistant.bui.s.event.SEvent
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.CoreModuleApi
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.dialog.LoadingDialog
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.MainSelectEvent
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoRequest
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.lunch.LunchActivity
import com.lordalor.beirongassistant.ui.lunch.LunchEvent
import com.lordalor.beirongassistant.ui.reportpush.ForcePushRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * A single shared instance, so userInfo and loadingDialog carry over between calls and between
 * concurrently launched coroutines.
 */
object RouteParserLegacy :IRouteParser{
    private const val TAG = "RouteParserLegacy"
    /**
     * Assigned only from a 200 response in bannerIntent, userInfoType and generalIntent; when a
     * later response is not 200, the earlier profile stays in place and is used for branching.
     */
    lateinit var userInfo: UserInfoModel
    /**
     * Holds only the most recently created dialog; each showLoading replaces the reference, so
     * dismissLoading can close only the latest one.
     */
    private var loadingDialog: LoadingDialog?=null
    override fun dismissLoading(){
        // Any exception from dismiss is swallowed, so calling this with no dialog or an
        // already-detached one does nothing visible.
        runCatching {
            loadingDialog?.dismiss()
        }
    }

    /**
     * If building or showing throws, the error is swallowed and loadingDialog keeps whatever was
     * assigned before the failure.
     */
    override fun showLoading(context: Context){
        runCatching {
            loadingDialog = LoadingDialog.Builder(context).create()
            loadingDialog?.show()
        }
    }
    /**
     * Shows the loading dialog but never dismisses it; each caller calls dismissLoading after the
     * await. A new API instance is created against URL.userUrl on every call, and request errors
     * propagate to the caller.
     */
    override suspend fun getUserInfo(userid:String,context: Context):BaseModel<UserInfoModel>{
        showLoading(context)
        val userApi = RetrofitFactory.getRetrofit(URL.userUrl).create(UserAgentAccountApi::class.java)
        var userInfoRequest: UserInfoRequest= UserInfoRequest(userid)
        return userApi.getUserInfoAsync(userInfoRequest)
    }
    override suspend fun getForce(userid:String,context: Context){
            // Only userType 2 asks the server which push screen to show; any other type goes to
            // agentState instead.
            if(userInfo.userType==2) {
                showLoading(context)
                val service: ApiService = ApiProvider.get(URL.coreUrl)
                // A failed request dismisses the dialog, logs, and leaves the method without
                // opening anything.
                val model=try { service.getForcePushAsync(ForcePushRequest(userid)) } catch (e: Exception) { dismissLoading(); LogUtils.e(TAG, e.toString()); return }
                dismissLoading()
                // data true opens the company push screen and false opens the plain one; a non-200
                // code or null data opens nothing.
                if(model.code==200&&model.data!=null){
                       if(model.data){
                           ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                       }else{
                           ActivityUtils.startActivity(ReportPushActivity::class.java)
                       }
                }
            }else{
                agentState(context)
            }
    }
    override fun agentState(context: Context){
        // agentState 1 opens BecomeAgentActivity with "state" 1, and 2 opens AgentProcessActivity.
        // Any other value opens no screen and posts LunchEvent and MainSelectEvent(1) for their
        // subscribers to handle.
        if(userInfo.agentState==1){
            //去成为业务员
            var intent = Intent(context, BecomeAgentActivity::class.java)
            intent.putExtra("state", 1)
            ActivityUtils.startActivity(intent)
        }else if(userInfo.agentState==2){
            ActivityUtils.startActivity(Intent(context, AgentProcessActivity::class.java))
            //业务员审核页面
        }else{
            EventBus.getDefault().post(LunchEvent())
            EventBus.getDefault().post(MainSelectEvent(1))
        }
    }
    override fun intentLogin(context:Context,bannerModel: Advertisement){
        var intent = Intent(context, LoginActivity::class.java)
        // The whole banner is serialized to JSON under the "data" extra of the login screen.
        intent.putExtra("data", Gson().toJson( bannerModel))
        ActivityUtils.startActivity(intent)
    }
    /**
     * Returns true when the user was sent to login, isLunch on the browser and web paths, and
     * false otherwise or on a thrown exception. Work launched in coroutines finishes after the
     * return, so the result never reflects it. With isLunch, the main screen is started before the
     * target so the target opens on top of it.
     */
    override fun bannerIntent(context: Context, bannerModel: Advertisement, isLunch: Boolean) :Boolean{
        LogUtils.e("banner数据============="+ Gson().toJson( bannerModel))
        return try {
            // An empty or null stored user id is treated as not logged in throughout this method.
            val userid = SpUtils.getString(context, "userId", "")
            if (bannerModel.isLogin == true && userid.isNullOrEmpty()) {
                // 必须登录
                if (isLunch) {
                    // The "UI" preference defaults to "C" here; only "B" selects BMainActivity,
                    // and any other value selects HomepageActivity.
                    if (SpUtils.getString(context, "UI", "C") == "B"){
                        ActivityUtils.startActivity(BMainActivity::class.java)
                    }else{
                        ActivityUtils.startActivity(HomepageActivity::class.java)
                    }
                }
                intentLogin(context,bannerModel )
                return true
            } else if (!bannerModel.jumpType.isNullOrEmpty() && bannerModel.jumpType != "NONE") {
                // INTERNAL_PAGE with no user id goes to login even when isLogin is not true.
                if (bannerModel.jumpType == "INTERNAL_PAGE"&&userid.isNullOrEmpty()) {
                    // 内部页面
                    if (isLunch) {
                        if (SpUtils.getString(context, "UI", "C") == "B") {
                            ActivityUtils.startActivity(BMainActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(HomepageActivity::class.java)
                        }
                    }
                    intentLogin(context,bannerModel)
                    return true
                } else if (bannerModel.jumpType == "EXTERNAL_BROWSER") {
                    // 外部浏览器
                    if (!bannerModel.jumpUrl.isNullOrEmpty()) {
                        if (isLunch) {
                            if(SpUtils.getString(context, "UI", "C")=="B"){
                                ActivityUtils.startActivity(BMainActivity::class.java)
                            }else{
                                ActivityUtils.startActivity(HomepageActivity::class.java)
                            }
                        }
                        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(bannerModel.jumpUrl)))
                        ActivityUtils.finishActivity(LunchActivity::class.java)
                        return isLunch
                    }
                    return false
                } else if ((bannerModel.jumpTypeC!="NONE")&&userid.isNullOrEmpty() ) {
                    if (isLunch) {
                        if (SpUtils.getString(context, "UI", "C") == "B") {
                            ActivityUtils.startActivity(BMainActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(HomepageActivity::class.java)
                        }
                    }
                    intentLogin(context,bannerModel)
                    return true
                }
                else if (bannerModel.jumpType!="INTERNAL_PAGE") {
                    // The profile is fetched asynchronously, and isLunch is returned before that
                    // work runs.
                    if (bannerModel.isLogin == true) {
                        CoroutineScope(Dispatchers.Main).launch {
                            val response = getUserInfo(userid,context)
                            dismissLoading()
                            if(response.code== 200){
                                userInfo = response.data
                            }
                            // userType 1 with client CUSTOMER opens jumpUrl in WebActivity. Other
                            // clients choose by jumpTypeC: EXTERNAL_PAGE with jumpUrlC opens
                            // jumpUrlC, INTERNAL_PAGE with androidSchemeC goes to generalIntent,
                            // and any other non-empty, non-NONE value opens nothing.
                            if (userInfo.userType == 1) {
                                if (bannerModel.client == "CUSTOMER") {
                                    var intent = Intent(context, WebActivity::class.java)
                                    intent.putExtra("report", bannerModel.jumpUrl)
                                    ActivityUtils.startActivity(intent)
                                    ActivityUtils.finishActivity(LunchActivity::class.java)
                                } else {
                                    if (isLunch) {ActivityUtils.startActivity(HomepageActivity::class.java) }
                                    if (bannerModel.jumpTypeC=="EXTERNAL_PAGE" && !bannerModel.jumpUrlC.isNullOrEmpty()) {
                                        //跳转web活动
                                        var intent = Intent(context, WebActivity::class.java)
                                        intent.putExtra("report", bannerModel.jumpUrlC)
                                        ActivityUtils.startActivity(intent)
                                        ActivityUtils.finishActivity(LunchActivity::class.java)
                                    } else if (bannerModel.jumpTypeC!="NONE"&&!bannerModel.jumpTypeC.isNullOrEmpty()) {
                                        //其他
                                        if(bannerModel.jumpTypeC=="INTERNAL_PAGE"&&!bannerModel.androidSchemeC.isNullOrEmpty()){
                                            generalIntent(bannerModel.androidSchemeC,context)
                                        }

                                    }else{
                                        // A jumpTypeC of "NONE", null or empty falls back to the
                                        // main jumpUrl.
                                        var intent = Intent(context, WebActivity::class.java)
                                        intent.putExtra("report", bannerModel.jumpUrl)
                                        ActivityUtils.startActivity(intent)
                                        ActivityUtils.finishActivity(LunchActivity::class.java)
                                    }
                                }
                            } else {
                                // Any userType other than 1 gets BMainActivity under isLunch,
                                // without consulting the "UI" preference, and then jumpUrl in
                                // WebActivity.
                                if (isLunch) {
                                    ActivityUtils.startActivity(BMainActivity::class.java)
                                }
                                var intent = Intent(context, WebActivity::class.java)
                                intent.putExtra("report", bannerModel.jumpUrl)
                                ActivityUtils.startActivity(intent)
                                ActivityUtils.finishActivity(LunchActivity::class.java)
                            }
                        }
                        return isLunch
                    } else {
                        // No profile is fetched when isLogin is not true. An empty jumpUrl opens
                        // nothing, yet the method still returns isLunch.
                        if (!bannerModel.jumpUrl.isNullOrEmpty()) {
                            if (isLunch) {
                                //B/C
                                if (SpUtils.getString(context, "UI", "C") == "B") {
                                    ActivityUtils.startActivity(BMainActivity::class.java)
                                } else {
                                    ActivityUtils.startActivity(HomepageActivity::class.java)
                                }
                            }
                            var intent = Intent(context, WebActivity::class.java)
                            intent.putExtra("report", bannerModel.jumpUrl)
                            ActivityUtils.startActivity(intent)
                            ActivityUtils.finishActivity(LunchActivity::class.java)
                        }
                        return isLunch
                    }
                } else {
                    // INTERNAL_PAGE with a user id. From the splash screen, the profile is fetched
                    // before any route is chosen.
                    if (isLunch) {
                        CoroutineScope(Dispatchers.Main).launch {
                            val response = getUserInfo(userid,context)
                            dismissLoading()
                            if(response.code== 200){
                                userInfo = response.data
                            }
                            if (userInfo.userType == 1) {
                                // With jumpTypeC "NONE", only an androidScheme that mentions
                                // ReportQueryActivity is routed; otherwise agent-state handling
                                // runs.
                                if(bannerModel.jumpTypeC=="NONE"){
                                    if(bannerModel.androidScheme.contains("ReportQueryActivity")){
                                        generalIntent(bannerModel.androidScheme,context)
                                    }else{
                                        agentState(context)
                                    }
                                }else{
                                    if (SpUtils.getString(context, "UI", "C") == "B") {
                                        ActivityUtils.startActivity(BMainActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(HomepageActivity::class.java)
                                    }
                                    if(bannerModel.jumpTypeC=="EXTERNAL_PAGE"){
                                        if(!bannerModel.jumpUrlC.isNullOrEmpty()){
                                            var intent = Intent(context, WebActivity::class.java)
                                            intent.putExtra("report", bannerModel.jumpUrlC)
                                            ActivityUtils.startActivity(intent)
                                            ActivityUtils.finishActivity(LunchActivity::class.java)
                                        }
                                    }else if(bannerModel.jumpTypeC=="INTERNAL_PAGE"){
                                        if(!bannerModel.androidSchemeC.isNullOrEmpty()){
                                            // androidSchemeC must parse, and its class part must
                                            // carry a "route" query parameter, or nothing further
                                            // is opened.
                                            val route = runCatching { Uri.parse(parseRoute(bannerModel.androidSchemeC)!!.className).getQueryParameter("route")!! }.getOrNull() ?: return@launch
                                            // Routes that mention ReportPushActivity go through
                                            // userInfoType, which fetches the profile again and
                                            // may lead to getForce; all other routes use
                                            // generalIntent.
                                            if(route.contains("ReportPushActivity")){
                                                userInfoType(userid,context)
                                            }else{
                                                generalIntent(bannerModel.androidSchemeC,context)
                                            }
                                        }
                                    }else if(bannerModel.jumpUrlC==null||bannerModel.jumpTypeC!="NONE"){
                                        // Inside this else branch jumpTypeC is never "NONE", so
                                        // the condition always holds and any other jumpTypeC value
                                        // ends in agentState.
                                        agentState(context)
                                    }
                                }
                            } else {
                                // Any userType other than 1 skips the C-side fields and routes
                                // androidScheme directly.
                                generalIntent(bannerModel.androidScheme,context)
                            }
                        }
                    } else {
                        // Outside the splash screen, client decides: CUSTOMER parses the route
                        // synchronously without a profile fetch, BUSINESS repeats the
                        // splash-screen logic in a coroutine, and anything else goes to
                        // userInfoType.
                        if(bannerModel.client=="CUSTOMER"){
                            // If parsing fails or no "route" parameter exists, the !! throws, and
                            // the outer catch logs it and returns false.
                            val route = Uri.parse(parseRoute(bannerModel.androidScheme)!!.className).getQueryParameter("route")!!
                            if(route.contains("ReportPushActivity")){
                                userInfoType(userid!!,context)
                            }else{
                                generalIntent(bannerModel.androidScheme,context)
                            }
                        }else if(bannerModel.client=="BUSINESS"){
                            CoroutineScope(Dispatchers.Main).launch {
                                val response = getUserInfo(userid,context)
                                dismissLoading()
                                if(response.code== 200){
                                    userInfo = response.data
                                }
                                if (userInfo.userType == 1) {
                                    if(bannerModel.jumpTypeC=="NONE"){
                                        if(bannerModel.androidScheme.contains("ReportQueryActivity")){
                                            generalIntent(bannerModel.androidScheme,context)
                                        }else{
                                            agentState(context)
                                        }
                                    }else{
                                        if (SpUtils.getString(context, "UI", "C") == "B") {
                                            ActivityUtils.startActivity(BMainActivity::class.java)
                                        } else {
                                            ActivityUtils.startActivity(HomepageActivity::class.java)
                                        }
                                        if(bannerModel.jumpTypeC=="EXTERNAL_PAGE"){
                                            if(!bannerModel.jumpUrlC.isNullOrEmpty()){
                                                var intent = Intent(context, WebActivity::class.java)
                                                intent.putExtra("report", bannerModel.jumpUrlC)
                                                ActivityUtils.startActivity(intent)
                                                ActivityUtils.finishActivity(LunchActivity::class.java)
                                            }
                                        }else if(bannerModel.jumpTypeC=="INTERNAL_PAGE"){
                                            if(!bannerModel.androidSchemeC.isNullOrEmpty()){
                                                val route = Uri.parse(parseRoute(bannerModel.androidSchemeC)!!.className).getQueryParameter("route")!!
                                                if(route.contains("ReportPushActivity")){
                                                    userInfoType(userid,context)
                                                }else{
                                                    generalIntent(bannerModel.androidSchemeC,context)
                                                }
                                            }
                                        }else if(bannerModel.jumpUrlC==null||bannerModel.jumpTypeC!="NONE"){
                                            agentState(context)
                                        }
                                    }
                                } else {
                                    generalIntent(bannerModel.androidScheme,context)
                                }
                            }
                        }else{
                            // Any client other than CUSTOMER or BUSINESS, including null, is
                            // handled by the user-type check alone.
                            userInfoType(userid!!,context)
                        }
                    }
                }
            }
            // The INTERNAL_PAGE branch and the skipped-jumpType cases end here with false, even
            // when a coroutine was launched.
            false
        } catch (e: Exception) {
            // Only exceptions thrown synchronously in this method land here; failures inside
            // launched coroutines do not.
            LogUtils.e("banner 跳转报错" + e)
            false
        }
    }
    override fun userInfoType(userid:String,context:Context){
        // On a 200 response, userType 2 goes to the force-push check and every other type to
        // agentState. A non-200 response opens nothing, and a thrown request error dismisses the
        // dialog and logs.
        CoroutineScope(Dispatchers.Main).launch {
                val response = try { getUserInfo(userid,context) } catch (e: Exception) { dismissLoading(); LogUtils.e(TAG, e.toString()); return@launch }
                dismissLoading()
                if(response.code== 200){
                    userInfo = response.data
                    if (userInfo.userType == 2) {
                        //员工  弹窗跳转
                        getForce(userid,context)
                    }else{
                    agentState(context)
                }
            }
        }
    }
    override fun generalIntent(androidScheme: String,context: Context) {
        if(androidScheme.isEmpty()){
            return
        }
        val uri = parseRoute(androidScheme)!!
       val route= Uri.parse(uri.className).getQueryParameter("route")
        // A class part without a "route" query parameter opens nothing and fetches no profile.
        if(!route.isNullOrEmpty()){
            CoroutineScope(Dispatchers.Main).launch {
                //校验登陆
                val userid = SpUtils.getString(BaseContext.appContext, "userId", "")
                val response = getUserInfo(userid!!,context)
                dismissLoading()
                if(response.code== 200){
                    userInfo = response.data
                    // Users of type 2 are refused event routes here with a toast, before any event
                    // check runs.
                    if(userInfo.userType == 2&&route.contains("EventActivity")){
                        ToastUtil.show("暂无可参与的活动，请稍后再来")
                        return@launch
                    }
                    // For accountType 1, 6 or 7, the route is split on dots and "ReportActivity"
                    // must be a whole segment. "com.a.ReportActivity" matches, but
                    // "com.a.ZTTransactionReportActivity" does not. A match under UI "B" opens
                    // ZTTransactionReportActivity instead; every other case, including a non-200
                    // response, goes through intentActivity.
                    if((userInfo.accountType == 1 || userInfo.accountType == 6||userInfo.accountType == 7)) {
                      var list = route.split(".")
                        if (list.lastIndexOf("ReportActivity")!=-1) {
                            if (SpUtils.getString(context, "UI", "C") == "B") {
                                ActivityUtils.startActivity(ZTTransactionReportActivity::class.java)
                            }else{
                                intentActivity(uri,route)
                            }
                        }else{
                            intentActivity(uri,route)
                        }
                    }else{
                        intentActivity(uri,route)
                    }
                }else{
                    intentActivity(uri,route)
                }
            }
        }
    }
    override fun intentActivity(info:RouteInfo,route:String){
        // Routes are matched by substring in this order, so one containing both "SFragment" and
        // "EventActivity" only posts SEvent. Fragment routes become EventBus posts, since they are
        // shown by their hosting screen rather than started.
        if (route.contains("SFragment")){
            EventBus.getDefault().post(SEvent())
        }else if (route.contains("BWealthFragment")){
            EventBus.getDefault().post(BMainEvent(1))
        }else if (route.contains("EventActivity")){
            // Calls the no-argument overload, which asks the server before opening EventActivity.
            getForce()
        }else{
            try {
                val intent = Intent()
                // The route must be a fully qualified class name inside this app's package. Each
                // parsed param is passed as a String extra, and a failure to start the activity
                // shows an update toast.
                intent.setClassName(AppUtils.getAppPackageName(), route)
                if (info.params.isNotEmpty()) {
                    for ((key, value) in info.params) {
                        intent.putExtra(key, value)
                    }
                }
                ActivityUtils.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show("请更新APP后再试")
            }
        }
    }
    override fun getForce() {
        // EventActivity opens only on code 200 with data true; any other response or a thrown
        // request error shows the same toast.
        CoroutineScope(Dispatchers.Main).launch {
            var data= try { RetrofitFactory.getRetrofit(URL.coreUrl).create(CoreModuleApi::class.java)
                .getEventCheckAsync() } catch (e: Exception) { ToastUtil.show("暂无可参与活动，请稍后再来"); return@launch }
            if(data.code== 200&& data.data ){
                ActivityUtils.startActivity(EventActivity::class.java)
            }else{
                ToastUtil.show("暂无可参与活动，请稍后再来")
            }
        }
    }
    /**
     * Returns null for blank input, an empty class part or any exception. Otherwise the first "&"
     * piece is the class name and the remaining pieces are params.
     */
    override fun parseRoute(routeString: String): RouteInfo? {
        return try {
            LogUtils.d(TAG, "开始解析路由字符串: $routeString")

            if (routeString.isBlank()) {
                LogUtils.e(TAG, "路由字符串为空")
                return null
            }

            // 解码URL编码
            val decodedString = try {
                // Decoding happens before splitting, so an encoded "%26" becomes "&" and splits
                // the string, and "+" becomes a space. If decoding throws on a malformed escape,
                // the raw string is used.
                URLDecoder.decode(routeString, "UTF-8")
            } catch (e: Exception) {
                LogUtils.w(TAG, "URL解码失败，使用原始字符串: ${e.message}")
                routeString
            }

            LogUtils.d(TAG, "解码后的字符串: $decodedString")

            // 分割字符串
            val parts = decodedString.split("&")
            if (parts.isEmpty()) {
                LogUtils.e(TAG, "分割后没有找到任何部分")
                return null
            }

            // 提取类名
            val className = parts[0].trim()
            if (className.isEmpty()) {
                LogUtils.e(TAG, "类名为空")
                return null
            }

            LogUtils.d(TAG, "解析到的类名: $className")

            // 解析参数
            val params = mutableMapOf<String, String>()
            // Each piece splits at its first "=", so "a=b=c" yields a to "b=c" and a bare "flag"
            // yields flag to "". Blank pieces or empty keys are skipped, and a repeated key keeps
            // its last value. Log indexes count from 0 starting at the first param.
            parts.drop(1).forEachIndexed { index, part ->
                val trimmedPart = part.trim()
                if (trimmedPart.isNotEmpty()) {
                    val keyValue = trimmedPart.split("=", limit = 2)
                    when (keyValue.size) {
                        2 -> {
                            val key = keyValue[0].trim()
                            val value = keyValue[1].trim()
                            if (key.isNotEmpty()) {
                                params[key] = value
                                LogUtils.d(TAG, "参数 $index: $key = $value")
                            } else {
                                LogUtils.w(TAG, "参数 $index: 键为空，跳过")
                            }
                        }
                        1 -> {
                            // 只有键，没有值的情况
                            val key = keyValue[0].trim()
                            if (key.isNotEmpty()) {
                                params[key] = ""
                                LogUtils.d(TAG, "参数 $index: $key = (空值)")
                            } else {
                                LogUtils.w(TAG, "参数 $index: 键为空，跳过")
                            }
                        }
                        else -> {
                            LogUtils.w(TAG, "参数 $index: 格式错误，跳过")
                        }
                    }
                } else {
                    LogUtils.w(TAG, "参数 $index: 为空，跳过")
                }
            }

            LogUtils.d(TAG, "解析完成 - 类名: $className, 参数数量: ${params.size}")
            LogUtils.d(TAG, "参数详情: $params")

            RouteInfo(className, params)
        } catch (e: Exception) {
            LogUtils.e(TAG, "解析路由失败: ${e.message}")
            LogUtils.e(TAG, "异常堆栈: ${e.stackTraceToString()}")
            null
        }
    }
    /**
     * Returns a page code for INTERNAL_PAGE banners, keyed on the last dot segment of the route,
     * and "" otherwise. The "UI" default here is "B", unlike the "C" used elsewhere.
     */
    override fun getIntentActivity(context: Context,bannerModel: Advertisement):String{
        var model=""
     if(SpUtils.getString(context, "UI", "B")=="B"){
        if(bannerModel.jumpType=="INTERNAL_PAGE"){
            //内部
            val uri = parseRoute(bannerModel.androidScheme)!!
            val route = Uri.parse(uri.className).getQueryParameter("route")!!
            var list = route.split(".")
           list.lastIndexOf("")
           // split always yields at least one element, so a route with no dots is matched as a
           // whole. Example: "com.a.HelpCentreActivity" ends in "HelpCentreActivity" and gives
           // "Page_0031". ReportPushActivity and unlisted names leave the result "".
           when (list[list.lastIndex]){
               "ReportPushActivity" ->{
            }
               "ReportActivity" ->model="Page_0033"
               "PerformanceStatsActivity" ->model="Page_0022"
               "ZTTransactionReportActivity" ->model="Page_0029"
               "ReportQueryActivity" ->model="Page_0024"
               "HelpCentreActivity" ->model="Page_0031"
               "NewbieGuideActivity" ->model="Page_0032"
               "OfficialConsultActivity" ->model="Page_0030"
               "BWealthFragment" ->model="Page_0004"
           }
        }
     }else{
         if(bannerModel.jumpType=="INTERNAL_PAGE"){
             //内部
             val jmpuri=bannerModel.androidScheme
             // An empty or null androidScheme falls back to androidSchemeC.
             val uri = parseRoute(if(!jmpuri.isNullOrEmpty()) bannerModel.androidScheme else bannerModel.androidSchemeC)!!
             val route = Uri.parse(uri.className).getQueryParameter("route")!!
             var list = route.split(".")
             list.lastIndexOf("")
             when (list[list.lastIndex]){
                 "ReportPushActivity" ->{
                 }
                 "ReportActivity" ->model="Page_0033"
                 "PerformanceStatsActivity" ->model="Page_0022"
                 "ZTTransactionReportActivity" ->model="Page_0029"
                 "ReportQueryActivity" ->model="Page_0024"
                 "HelpCentreActivity" ->model="Page_0031"
                 "NewbieGuideActivity" ->model="Page_0032"
                 "OfficialConsultActivity" ->model="Page_0030"
                 "BWealthFragment" ->model="Page_0004"
             }
         }
     }

        return model
    }
    override fun classifyC(className:String) {
        if(className.contains("ReportPushActivity")){

        }else{

        }

    }

}

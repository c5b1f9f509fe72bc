/*
 * Routes banner and advertisement taps to screens, web pages or the system browser, and parses the
 * route strings that name in-app target screens. bannerIntent picks a path from the stored login
 * id, the banner's jumpType, jumpTypeC and client, and, for several paths, a fresh user-info
 * fetch. Route strings go through parseRoute, then generalIntent pulls the class name from the
 * "route" query parameter, and intentActivity starts that class or posts an EventBus event. The
 * singleton keeps one loadingDialog and the lateinit userInfo; each successful fetch overwrites
 * userInfo, and agentState and the two-argument getForce read it.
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

object RouteParserOptimized : IRouteParser {
    /**
     * Holds the dialog from the most recent showLoading call; dismissLoading dismisses it and then
     * clears it to null.
     */
    private var loadingDialog: LoadingDialog?=null
    private val TAG = "RouteParserOptimized"

    /**
     * 隐藏加载动画
     */
    override fun dismissLoading() {
        // Any exception thrown by dismiss is swallowed here, so the reference below is still
        // cleared.
        runCatching {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
    }

    /**
     * 显示加载动画
     */
    override fun showLoading(context:Context) {
        // If building or showing the dialog throws, the error is swallowed and no screen change
        // follows from it.
        runCatching {
            loadingDialog = LoadingDialog.Builder(context).create()
            loadingDialog?.show()
        }
    }

    /**
     * Shows the loading dialog and then requests the user record from the user service base URL.
     * On success the dialog is left open, and every caller in this object calls dismissLoading
     * after a successful return. On failure it dismisses the dialog itself and rethrows, so the
     * callers' runCatching and getOrElse simply end their coroutine.
     */
    override suspend fun getUserInfo(userid:String,context:Context): BaseModel<UserInfoModel> {
        showLoading(context)
        val api=RetrofitFactory.getRetrofit(URL.getUserUrl()).create(UserAgentAccountApi::class.java)
        val reques=UserInfoRequest(userId = userid)
        return try {
            api.getUserInfoAsync(reques)
        } catch (e: Exception) {
            dismissLoading()
            throw e
        }
    }



    /**
     * Reads userInfo, so it must have been set first; userInfoType assigns it just before calling
     * here. Users whose userType is not 2 go to agentState. For type 2, the force-push flag is
     * fetched: true opens the company push page and false opens the personal push page. A null
     * flag, a non-200 code or a thrown request opens nothing.
     */
    override suspend fun getForce(userid:String,context:Context) {//是否是强推
        if (this@RouteParserOptimized.userInfo!!.userType!=2){
            agentState(context)
        }else{
            showLoading(context)
            val apiService=ApiProvider.get(URL.getCoreUrl())
            val forcePushRequest=ForcePushRequest(userid)
            // The catch branch dismisses the dialog, logs the error and returns from the whole
            // function, so a network failure navigates nowhere.
            val result=try { apiService.getForcePushAsync(forcePushRequest) } catch (e: Exception) { dismissLoading(); LogUtils.e(TAG, e.toString()); return }
            dismissLoading()
            if (result.code==200){
                if (result.data!=null){
                    if (result.data){
                        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                    }else{
                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                    }
                }

            }
        }
    }

    /**
     * Picks a screen from userInfo.agentState: 1 opens the become-agent page with state 1, and 2
     * opens the review-progress page. Any other value posts LunchEvent followed by
     * MainSelectEvent(1) instead of starting an activity.
     */
    override fun agentState(context: Context) {
        if (userInfo!!.agentState == 1) {
            val intent = Intent(context, BecomeAgentActivity::class.java)
                .apply {
                    putExtra("state", 1)//1我要成为经纪人 2审核中
                }
            ActivityUtils.startActivity(intent)
        } else if (userInfo!!.agentState == 2) {//审核中
            ActivityUtils.startActivity(Intent(context, AgentProcessActivity::class.java))
        } else {
            EventBus.getDefault().post(LunchEvent())
            EventBus.getDefault().post(MainSelectEvent(1))
        }
    }

    /**
     * The banner is sent to the login screen as a JSON string in the "data" extra, so that screen
     * gets the full banner model.
     */
    override fun intentLogin(context: Context, bannerModel: Advertisement){
        val intent = Intent(context, LoginActivity::class.java)
        val json = Gson().toJson(bannerModel)
        intent.putExtra("data", json)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 跳转选中banner数据
     * */
    override fun bannerIntent(context: Context, bannerModel: Advertisement, isLunch: Boolean): Boolean {
        LogUtils.e("banner数据============="+Gson().toJson(bannerModel))
        // Catches only synchronous errors; the coroutines launched below run on their own and are
        // not covered by this catch.
        try {
            // An absent or empty stored userId is treated as logged out by every check below.
            val userId = SpUtils.getString(context, "userId", "")
            if (bannerModel.isLogin) {
                if (userId.isNullOrEmpty()) {//未登录
                    // While launching, the home screen chosen by the stored "UI" flag is started
                    // first: "B" opens BMainActivity, and any other value, or the default "C",
                    // opens HomepageActivity. The login screen is started after it.
                    if (isLunch) {
                        if (SpUtils.getString(context, "UI", "C") == "B") {
                            ActivityUtils.startActivity(BMainActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(HomepageActivity::class.java)
                        }
                    }
                    intentLogin(context = context, bannerModel = bannerModel)
                    return true
                }
            }

            val liver = bannerModel.jumpType
            if (liver.isNullOrEmpty()) return false
            // Only "NONE", logged-out "INTERNAL_PAGE" and "EXTERNAL_BROWSER" return from this
            // when. Logged-in "INTERNAL_PAGE" and every other jumpType fall through to the checks
            // below.
            when (liver) {
                "NONE" -> {
                    return false
                }

                "INTERNAL_PAGE" -> {
                    if (userId.isNullOrEmpty()) {//未登录
                        if (isLunch) {
                            if (SpUtils.getString(context, "UI", "C") == "B") {
                                ActivityUtils.startActivity(BMainActivity::class.java)
                            } else {
                                ActivityUtils.startActivity(HomepageActivity::class.java)
                            }
                        }
                        intentLogin(context = context, bannerModel = bannerModel)
                        return true
                    }

                }

                "EXTERNAL_BROWSER" -> {//打开浏览器
                    // An empty or null browser URL returns false before any screen is started.
                    if (bannerModel.jumpUrl.isNullOrEmpty()) return false
                    if (isLunch) {
                        if (SpUtils.getString(context, "UI", "C") == "B") {
                            ActivityUtils.startActivity(BMainActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(HomepageActivity::class.java)
                        }
                    }
                    // The view intent lets the system pick a browser. The launch screen is then
                    // finished, and isLunch becomes the result.
                    ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerModel.jumpUrl)))
                    ActivityUtils.finishActivity(LunchActivity::class.java)
                    return isLunch
                }

            }


            // Any jumpTypeC other than "NONE", null included, sends a logged-out user to login
            // even when the banner's isLogin is false.
            if (bannerModel.jumpTypeC != "NONE") {
                if (userId.isNullOrEmpty()) {//未登录
                    if (isLunch) {
                        if (SpUtils.getString(context, "UI", "C") == "B") {
                            ActivityUtils.startActivity(BMainActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(HomepageActivity::class.java)
                        }
                    }
                    intentLogin(context, bannerModel)
                    return true
                }
            }


            // Reached for "INTERNAL_PAGE" only with a non-empty userId, because the logged-out
            // case already returned above.
            if (bannerModel.jumpType == "INTERNAL_PAGE") {//内部应用
                if (isLunch) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // A failed fetch ends the coroutine here; getUserInfo has already
                        // dismissed the dialog.
                        val result = runCatching { getUserInfo(userId,context) }.getOrElse { return@launch }
                        dismissLoading()
                        if (result.code == 200) {
                            this@RouteParserOptimized.userInfo = result.data
                        }
                        // If this fetch returned non-200 and no earlier fetch ever set userInfo,
                        // the coroutine stops. If an earlier fetch did set it, that older value is
                        // used below.
                        if (!this@RouteParserOptimized::userInfo.isInitialized) return@launch
                        if (this@RouteParserOptimized.userInfo.userType==1){//C端用户
                            // With no C-side jump, the banner's own scheme opens only when it
                            // names ReportQueryActivity; otherwise the agent-state screens decide.
                            if (bannerModel.jumpTypeC=="NONE"){
                                if (bannerModel.androidScheme.contains("ReportQueryActivity")){
                                    generalIntent(bannerModel.androidScheme,context)
                                }else{
                                    agentState(context)
                                }
                            }else{
                                // For C-side jumps, the home screen chosen by the "UI" flag is
                                // started first, and the C-side target is started on top of it.
                                if (SpUtils.getString(context,"UI","C")=="B"){
                                    ActivityUtils.startActivity(BMainActivity::class.java)
                                }else{
                                    ActivityUtils.startActivity(HomepageActivity::class.java)
                                }
                                if (bannerModel.jumpTypeC == "EXTERNAL_PAGE") {
                                    if (!bannerModel.jumpUrlC.isNullOrEmpty()){
                                        val intent = Intent(context, WebActivity::class.java)
                                            .apply {
                                                putExtra("report", bannerModel.jumpUrlC)
                                            }
                                        ActivityUtils.startActivity(intent)
                                        ActivityUtils.finishActivity(LunchActivity::class.java)
                                    }
                                } else if (bannerModel.jumpTypeC=="INTERNAL_PAGE"){
                                    if(!bannerModel.androidSchemeC.isNullOrEmpty()){
                                        val info = parseRoute(bannerModel.androidSchemeC)
                                        val clazz = Uri.parse(info?.className ?: return@launch)
                                        val classStr = runCatching { clazz.getQueryParameter("route") }.getOrNull() ?: return@launch
                                        // Push targets are not opened directly; userInfoType
                                        // refetches the user and sends type 2 to the force-push
                                        // check and everyone else to agentState.
                                        if (classStr.contains("ReportPushActivity")) {//是否可转发权限
                                            userInfoType(userId, context)
                                        } else {//跳转内部页面
                                            generalIntent(bannerModel.androidSchemeC, context)
                                        }
                                    }
                                } else if (bannerModel.jumpUrlC == null || bannerModel.jumpTypeC != "NONE") {
                                    agentState(context)
                                }
                            }
                        }else{//B端用户
                            generalIntent(bannerModel.androidScheme,context)
                        }
                    }
                } else if (bannerModel.client == "CUSTOMER") {//C端轮播图
                    val info = parseRoute(bannerModel.androidScheme)
                    val clazz = Uri.parse(info!!.className)
                    val classStr = clazz.getQueryParameter("route")!!
                    if (classStr.contains("ReportPushActivity")) {//会员推送权限
                        userInfoType(userId!!, context)
                    } else {//进入普通页面
                        generalIntent(bannerModel.androidScheme, context)
                    }
                } else if (bannerModel.client == "BUSINESS") {//B端轮播图
                    // A "BUSINESS" banner follows the same steps as the launch branch, except that
                    // a non-200 fetch stops the coroutine instead of falling back to an earlier
                    // userInfo.
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = runCatching { getUserInfo(userId,context) }.getOrElse { return@launch }
                        dismissLoading()
                        if (result.code != 200) return@launch
                        if (result.code == 200) {
                            this@RouteParserOptimized.userInfo = result.data
                        }
                        if (this@RouteParserOptimized.userInfo.userType==1){//C端用户
                            if (bannerModel.jumpTypeC=="NONE"){
                                if (bannerModel.androidScheme.contains("ReportQueryActivity")){
                                    generalIntent(bannerModel.androidScheme,context)
                                }else{
                                    agentState(context)
                                }
                            }else{
                                if (SpUtils.getString(context,"UI","C")=="B"){
                                    ActivityUtils.startActivity(BMainActivity::class.java)
                                }else{
                                    ActivityUtils.startActivity(HomepageActivity::class.java)
                                }
                                if (bannerModel.jumpTypeC == "EXTERNAL_PAGE") {
                                    if (!bannerModel.jumpUrlC.isNullOrEmpty()){
                                        val intent = Intent(context, WebActivity::class.java)
                                            .apply {
                                                putExtra("report", bannerModel.jumpUrlC)
                                            }
                                        ActivityUtils.startActivity(intent)
                                        ActivityUtils.finishActivity(LunchActivity::class.java)
                                    }
                                } else if (bannerModel.jumpTypeC=="INTERNAL_PAGE"){
                                    if(!bannerModel.androidSchemeC.isNullOrEmpty()){
                                        val info = parseRoute(bannerModel.androidSchemeC)
                                        val clazz = Uri.parse(info?.className ?: return@launch)
                                        val classStr = runCatching { clazz.getQueryParameter("route") }.getOrNull() ?: return@launch
                                        if (classStr.contains("ReportPushActivity")) {//是否可转发权限
                                            userInfoType(userId, context)
                                        } else {//跳转内部页面
                                            generalIntent(bannerModel.androidSchemeC, context)
                                        }
                                    }
                                } else if (bannerModel.jumpUrlC == null || bannerModel.jumpTypeC != "NONE") {
                                    agentState(context)
                                }
                            }
                        }else{//B端用户
                            generalIntent(bannerModel.androidScheme,context)
                        }
                    }
                } else {
                    // Banners whose client is neither "CUSTOMER" nor "BUSINESS" are routed by user
                    // type alone.
                    userInfoType(userId!!, context)
                }

            } else {//B端C端
                // Reached for jumpType values other than the handled ones. When isLogin is true,
                // the login check at the top has already ensured a stored userId.
                if (bannerModel.isLogin){//登录
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = runCatching { getUserInfo(userId,context) }.getOrElse { return@launch }
                        dismissLoading()
                        if (result.code == 200) {
                            this@RouteParserOptimized.userInfo = result.data
                        }
                        if (!this@RouteParserOptimized::userInfo.isInitialized) return@launch
                        if (this@RouteParserOptimized.userInfo.userType==1){//C端用户
                            // A C user tapping a "CUSTOMER" banner gets jumpUrl in WebActivity
                            // under the "report" extra.
                            if (bannerModel.client=="CUSTOMER"){//C端轮播图
                                val intent = Intent(context, WebActivity::class.java)
                                    .apply {
                                        putExtra("report", bannerModel.jumpUrl)
                                    }
                                ActivityUtils.startActivity(intent)
                                ActivityUtils.finishActivity(LunchActivity::class.java)
                            }else{
                                // This path always starts HomepageActivity during launch and does
                                // not consult the "UI" flag.
                                if (isLunch) {
                                    //判断是否跳转b端
                                    ActivityUtils.startActivity(HomepageActivity::class.java)
                                }
                                val capacity = bannerModel.jumpUrlC
                                // The web page is chosen by jumpTypeC. "EXTERNAL_PAGE" with a URL
                                // opens jumpUrlC, "NONE" or empty opens jumpUrl, and
                                // "INTERNAL_PAGE" goes through generalIntent. Any other value
                                // opens nothing.
                                if (bannerModel.jumpTypeC == "EXTERNAL_PAGE"&&!capacity.isNullOrEmpty()) {//内容来自b端 或为空
                                    val intent = Intent(context, WebActivity::class.java)
                                        .apply {
                                            putExtra("report", bannerModel.jumpUrlC)
                                        }
                                    ActivityUtils.startActivity(intent)
                                    ActivityUtils.finishActivity(LunchActivity::class.java)
                                }else{
                                    val capacityt = bannerModel.jumpTypeC
                                    if (bannerModel.jumpTypeC=="NONE"||capacityt.isNullOrEmpty()){//内容来自c端 就是c端轮播图  或为空
                                        val intent = Intent(context, WebActivity::class.java)
                                            .apply {
                                                putExtra("report", bannerModel.jumpUrl)
                                            }
                                        ActivityUtils.startActivity(intent)
                                        ActivityUtils.finishActivity(LunchActivity::class.java)
                                    }else  if (bannerModel.jumpTypeC=="INTERNAL_PAGE"){

                                        if(!bannerModel.androidSchemeC.isNullOrEmpty()){
                                            generalIntent(bannerModel.androidSchemeC,context)
                                        }
                                    }
                                }
                            }
                        }else{
                            // Users of any type other than 1 get BMainActivity during launch, then
                            // jumpUrl in WebActivity.
                            if (isLunch) {
                                //判断是否跳转b端
                                ActivityUtils.startActivity(BMainActivity::class.java)
                            }
                            val intent = Intent(context, WebActivity::class.java)
                                .apply {
                                    putExtra("report", bannerModel.jumpUrl)
                                }
                            ActivityUtils.startActivity(intent)
                            ActivityUtils.finishActivity(LunchActivity::class.java)
                        }
                    }
                   // Returns as soon as the coroutine is launched; the screens open later, once
                   // the fetch completes.
                   return isLunch
                }else{//不需要登录
                   // Without a login requirement, a web page opens only when jumpUrl is present,
                   // yet isLunch is returned either way.
                   if (!bannerModel.jumpUrl.isNullOrEmpty()){
                       if (isLunch) {
                           //判断是否跳转b端
                           if (SpUtils.getString(context,"UI","C")=="B"){
                               ActivityUtils.startActivity(BMainActivity::class.java)
                           }else{
                               ActivityUtils.startActivity(HomepageActivity::class.java)
                           }
                       }
                       val intent = Intent(context, WebActivity::class.java)
                           .apply {
                               putExtra("report", bannerModel.jumpUrl)
                           }
                       ActivityUtils.startActivity(intent)
                       ActivityUtils.finishActivity(LunchActivity::class.java)
                   }
                    if (isLunch){
                        return true
                    }else {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("banner 跳转报错" + e)
            return false
        }
        return false
    }

    /**
     * 根据用户跳转 B2B
     * userid 用户id
     * context
     * */
    override fun userInfoType(userid: String,context:Context) {//是否是B端用户
        CoroutineScope(Dispatchers.Main).launch {
            val result =runCatching { getUserInfo(userid,context) }.getOrElse { return@launch }
            dismissLoading()
            if (result.code == 200) {
                this@RouteParserOptimized.userInfo = result.data
                if (this@RouteParserOptimized.userInfo!!.userType==2){//B端用户
                    getForce(userid,context)
                }else{//C端用户 是否经纪人 审核中 经纪人管理 报备流程引导
                    agentState(context)
                }
            }

        }
    }

    /**
     * Written by each successful fetch in this object and read by agentState and the two-argument
     * getForce. Reading it before the first write throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoModel

    /**
     * 通用的 Intent 跳转函数
     * androidScheme 是路由字符串：首段为带 route 参数的地址，其余为 & 分隔的参数
     */
    override fun generalIntent(androidScheme: String, context: Context){
        if (androidScheme.isEmpty()) return
        val info = parseRoute(androidScheme)?:return
        val route=runCatching {
            val  clazz = Uri.parse(info.className)
            clazz.getQueryParameter("route")
        }.getOrNull()
        if (route.isNullOrEmpty()) return
        // This when has only an else branch, so its block always runs.
        when{
            else->{
                CoroutineScope(Dispatchers.Main).launch {
                    val userId = SpUtils.getString(BaseContext.getAppContext(), "userId", "")
                    val result = runCatching { getUserInfo(userId,context) }.getOrElse { return@launch }
                    dismissLoading()
                    if (result.code == 200) {
                        userInfo = result.data
                        // A type 2 user asking for the event page gets a toast and no navigation.
                        if (userInfo.userType==2 && route.contains("EventActivity")){//B端用户
                            ToastUtil.show("暂无可参与的活动，请稍后再来")
                            return@launch
                        }
                        when (userInfo.accountType) {
                            1,6,7 ->{
                                // The check compares whole dot-separated segments.
                                // "com.a.ReportActivity" matches on its last segment, while
                                // "com.a.ZTReportActivity" does not. For account types 1, 6 and 7
                                // under the "B" UI, a match opens ZTTransactionReportActivity
                                // instead of the route.
                                val classSimpleName = route.split(".")
                                if (classSimpleName.contains("ReportActivity")){
                                    if (SpUtils.getString(context, "UI", "C") == "B") {
                                        ActivityUtils.startActivity(ZTTransactionReportActivity::class.java)
                                    }else{
                                        intentActivity(info, route)
                                    }

                                }else{
                                    intentActivity(info, route)
                                }

                            }
                            else ->{
                                intentActivity(info, route)
                            }
                        }
                    }else{
                        intentActivity(info, route)
                    }
                }
            }
        }
    }

    /**
     * Route substrings are tested in order, and the first match wins. The two fragment names are
     * posted as EventBus events, the event page goes through the eligibility check, and anything
     * else is started by class name.
     */
    override fun intentActivity(
        info: RouteInfo,
        route: String

    ){//启动Activity
        when {
            route.contains("SFragment") -> {
                EventBus.getDefault().post(SEvent())
            }
            route.contains("BWealthFragment") -> {
                EventBus.getDefault().post(BMainEvent(1))
            }
            route.contains("EventActivity") ->{
                getForce()
            }
            else -> {
                try {
                    val intent = Intent().apply {
                        // The route must be a full class name inside this app's package. Each
                        // parsed parameter becomes a String extra. If the start throws, the catch
                        // below shows an update prompt.
                        setClassName(AppUtils.getAppPackageName(), route)
                        // 解析并设置参数
                        if (info.params.isNotEmpty()) {
                            info.params.forEach { (key, value) ->
                                putExtra(key, value)
                            }
                        }
                    }
                    // 启动 Activity
                    ActivityUtils.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.show("请更新APP后再试")
                }
            }
        }
    }

    /**
     * Checks event eligibility without a loading dialog. Only a 200 code with a true flag opens
     * EventActivity; a false flag, another code or a thrown request all show the same toast.
     */
    override fun getForce(){
        CoroutineScope(Dispatchers.Main).launch {

            val api= RetrofitFactory.getRetrofit(URL.getCoreUrl()).create(CoreModuleApi::class.java)
            val request=try { api.getEventCheckAsync() } catch (e: Exception) { ToastUtil.show("暂无可参与活动，请稍后再来"); return@launch }
            if (request.code==200&&request.data){//可以参加活动
                ActivityUtils.startActivity(EventActivity::class.java)
            }else{
                ToastUtil.show("暂无可参与活动，请稍后再来")
            }
        }


    }

    /**
     * 路由解析方法
     * @param routeString 路由字符串，首段为类名，其余为 & 分隔的参数，如 "Activity&param1=value1&param2=value2"
     * @return RouteInfo 对象，如果解析失败则返回 null
     */
    override fun parseRoute(routeString: String): RouteInfo? {
        try {
            routeDebug( "开始解析路由字符串: $routeString")

            // 1. 异常捕获和URL解码
            if (routeString.isBlank()) {
                LogUtils.e(TAG, "路由字符串为空")
                return null
            }

            // 尝试URL解码，如果失败则使用原字符串
            val decodedRoute = try {
                // If decoding throws, the original string is used unchanged, and the split below
                // still runs.
                URLDecoder.decode(routeString, "UTF-8")
            } catch (e: Exception) {
                LogUtils.w(TAG, "URL解码失败，使用原始字符串: ${e.message}")
                routeString
            }

            routeDebug( "解码后的字符串: $decodedRoute")

            // 2. 分割解析实现
            val parts = decodedRoute.split("&")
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

            routeDebug( "解析到的类名: $className")

            // 3. 参数提取
            val params = mutableMapOf<String, String>()
            // The index in these logs counts parameters from zero and does not include the class
            // segment. A repeated key keeps its last value.
            for ((index, part) in parts.drop(1).withIndex()) {
                val trimmedPart = part.trim()
                if (trimmedPart.isEmpty()) {
                    LogUtils.w(TAG, "参数 $index: 为空，跳过")
                    continue
                }

                // A limit of 2 keeps any further "=" inside the value, so "u=a=b" gives key "u"
                // and value "a=b".
                val kvParts = trimmedPart.split("=", limit = 2)
                when (kvParts.size) {
                    1 -> {
                        // 只有键，没有值的情况
                        val key = kvParts[0].trim()
                        if (key.isNotEmpty()) {
                            params[key] = ""
                            routeDebug( "参数 $index: $key = (空值)")
                        } else {
                            LogUtils.w(TAG, "参数 $index: 键为空，跳过")
                        }
                    }
                    2 -> {
                        // 正常的键值对
                        val key = kvParts[0].trim()
                        val value = kvParts[1].trim()
                        if (key.isNotEmpty()) {
                            params[key] = value
                            routeDebug( "参数 $index: $key = $value")
                        } else {
                            LogUtils.w(TAG, "参数 $index: 键为空，跳过")
                        }
                    }
                    else -> {
                        // 格式错误
                        LogUtils.w(TAG, "参数 $index: 格式错误，跳过")
                    }
                }
            }

            // 4. 返回RouteInfo对象
            val result = RouteInfo(className = className, params = params)
            routeDebug( "解析完成 - 类名: $className, 参数数量: ${params.size}")
            routeDebug( "参数详情: $params")
            return result

        } catch (e: Exception) {
            // 异常处理
            LogUtils.e(TAG, "解析路由失败: ${e.message}")
            LogUtils.e(TAG, "异常堆栈: ${e.stackTraceToString()}")

            return null
        }
    }

    // 调试日志，当前不输出
    private fun routeDebug(message: String) {
    }

    override fun classifyC(className: String) {
        className.contains("ReportPushActivity")
    }

    /**
     * 将轮播图跳转信息转换为追踪SDK的pageName
     * @param context 上下文
     * @param bannerModel 轮播图数据
     * @return 对应的pageName，如果无法转换则返回空字符串
     */
    override fun getIntentActivity(context: Context, bannerModel: Advertisement): String {
        // 只处理内部页面跳转
        if (bannerModel.jumpType != "INTERNAL_PAGE") {
            return ""
        }

        // A missing "UI" flag defaults to "B" here, while bannerIntent and generalIntent default
        // to "C".
        val userType = SpUtils.getString(context, "UI", "B")

        // 根据用户类型选择对应的路由
        val route = if (userType == "B") {
            bannerModel.androidScheme
        } else {
            // A non-B user gets androidScheme when it is non-empty and androidSchemeC otherwise; B
            // users always use androidScheme.
            bannerModel.androidScheme?.takeIf { it.isNotEmpty() } ?: bannerModel.androidSchemeC
        }

        val info = parseRoute(route) ?: return ""

        // 从路由中提取Activity名称
        val activityName = runCatching {
            val  clazz = Uri.parse(info.className)
            clazz.getQueryParameter("route")
        }.getOrNull() ?: return ""

        // 获取简单类名
        val simpleClassName = activityName.substringAfterLast('.')

        // Names missing from the tracking map return an empty string, the same result as a failed
        // parse.
        return INTERNAL_PAGE_SIMPLE_NAME_TO_TRACKING_PAGE[simpleClassName] ?: ""
    }
}

/*
 * Runs the app's launch screen. On the first start it shows two consent dialogs in turn; after
 * consent, and on every later start, it initialises push, analytics and attribution SDKs, reports
 * device identifiers, requests the startup banner and starts a four-second countdown. The screen
 * is left by one of several routes: the countdown finishing or a tap on the skip label leads to
 * getUserData, a tapped banner is handed to RouteParser, and a LunchEvent on the event bus opens
 * the homepage directly. getUserData, nextIntent and sourceH5 choose the destination from the
 * stored userId, the "UI" preference, the user type and the query parameters of the launching
 * link. The shared timer is cancelled before early navigation so that onFinish does not also call
 * getUserData.
 */
package com.lordalor.beirongassistant.ui.lunch

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.ads.convert.BDConvert
import com.google.gson.Gson
import com.kwai.monitor.log.TurboAgent
import com.kwai.monitor.log.TurboConfig
import com.reyun.plugin.oaid.GetOaidManager
import com.reyun.solar.engine.SolarEngineConfig
import com.reyun.solar.engine.SolarEngineManager
import com.umeng.commonsdk.UMConfigure
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.AlipayApiUtil
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.ExpandReportActivity
import com.lordalor.beirongassistant.bui.home.HelpCentreActivity
import com.lordalor.beirongassistant.bui.home.NewbieGuideActivity
import com.lordalor.beirongassistant.bui.home.OfficialConsultActivity
import com.lordalor.beirongassistant.bui.home.PerformanceStatsActivity
import com.lordalor.beirongassistant.bui.home.ZTTransactionReportActivity
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.databinding.ActivityLunchBinding
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ApiService
import com.lordalor.beirongassistant.network.DeviceIdManager
import com.lordalor.beirongassistant.network.ErrorEvent
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.dialog.ProtocolDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.homepage.home.HomeViewModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.invitepartner.InvitePartnerActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportpush.ForcePushRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawal.WxAppIdUtils
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.utils.timesync.TimeSyncHelper
import com.lordalor.beirongassistant.view.CSClickableSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LunchActivity : BaseActivity<ActivityLunchBinding>() {

    /**
     * Raw text of the two consent dialogs. initView loads it from string resources before
     * setProtocolDialog builds the clickable spans over it.
     */
    private var content1: String? = null
    private var content2: String? = null
    /**
     * Both dialogs are created in setProtocolDialog, which initView calls before lunchApp, so they
     * exist before either is shown.
     */
    private lateinit var protocolDialog1: ProtocolDialog
    private lateinit var protocolDialog2: ProtocolDialog
    /**
     * Countdown that updates the skip label and calls getUserData when it finishes. It is
     * cancelled before early navigation and in onDestroy.
     */
    @JvmField
    var timer: CountDownTimer? =null
    private val lunchViewModel: LunchViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Stored user id. An empty string means no user, which sends getUserData straight to
     * nextIntent.
     */
    var userid:String=""

    /**
     * Request code sent with the permission request in initOaid. onRequestPermissionsResult only
     * forwards to super, so the result is not acted on.
     */
    private val REQUEST_PERMISSION_CODE = 11011

    override fun initBinding() = ActivityLunchBinding.inflate(layoutInflater)
    /**
     * Checks the permission named below and requests it when it is missing. getOaid is then called
     * on every branch, including when the check or the request throws. requestPermissions is
     * asynchronous, so getOaid runs without waiting for the user's answer.
     */
    fun initOaid() {
        try {
            if (ContextCompat.checkSelfPermission(this, "oplus.permission.settings.LAUNCH_FOR_EXPORT") == PackageManager.PERMISSION_GRANTED) {
                getOaid()
            } else{
                try {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf("oplus.permission.settings.LAUNCH_FOR_EXPORT"),
                        REQUEST_PERMISSION_CODE
                    )
                } catch (e: Exception) {
                    // A failed request is only logged, and getOaid is still called after it.
                    LogUtils.d("当前APP----OAID获取失败$e")
                }

                getOaid()
            }
        } catch (e: Exception) {
            LogUtils.d("当前APP----OAID获取失败$e")
            getOaid()
        }
    }

    /**
     * Asks UMConfigure for the OAID asynchronously and does all of its reporting inside the
     * callback: it stores a non-empty OAID, then sends the channel callback, the start report,
     * Activate and, for one channel, an activation report. A null OAID becomes "" and is still
     * sent in the reports, but it is not stored.
     */
    fun getOaid(){
            //获取OAID
            UMConfigure.getOaid(this) { oaid ->
                val newOaid = if(oaid.isNullOrEmpty()) "" else oaid
                // An empty OAID skips both stores, so any value saved earlier in "oaid" and in
                // GetOaidManager is kept.
                if (newOaid.length > 0) {
                    SpUtils.putString(this, "oaid", newOaid)
                }
                if (newOaid.length > 0) {
                    GetOaidManager.getInstance().setOaid(newOaid)
                }

                // Read again inside the callback, so the start report carries the user id stored
                // at the moment the OAID arrives.
                userid = SpUtils.getString(this, "userId", "")
                val app = ChannelUtils.getChannelName(this)
                //华为唤起
                lunchViewModel.huaweiCallBack(this, app, newOaid) { }
                lunchViewModel.img.observe(this) { // posted on code 200 only; the answer is a String
                    it?.let {
                        LogUtils.d("oaid点击上报回传$it")
                        if (it.isNotEmpty()) {
                            SpUtils.putBoolean(BaseContext.appContext, "${Content.OAID_HUAWEI}$it", true)

                        }
                    }
                }
                LogUtils.d("当前APP----OAID=$oaid")
                // The Android id in the body comes from the cache that agreementConsent fills
                // through ensureAndroidIdCached before initOaid runs.
                val body = StartBody()

                body.oaId = newOaid
                body.userId = userid
                body.androidId = DeviceIdManager.getAndroidId()
                //启动上报
                lunchViewModel.getStartData(body) { }
                // A 200 reply sets the start-data cache flag. initData observes the same LiveData
                // and stores attributionId from it.
                lunchViewModel.startModel.observe(this) {
                    it?.let {
                        LogUtils.d("启动数据上传$it")
                        if (it.code == 200) {
                            SpUtils.putBoolean(BaseContext.appContext, Content.OAID_STARTDATA_CACHE, true)

                        }
                    }
                }

                // Activate receives the same OAID and Android id as the start report.
                Activate(newOaid, DeviceIdManager.getAndroidId())
                // Only this channel name triggers the extra activation report and sets the
                // "oaidPushData_387" flag on a 200 reply.
                if (app == "yinyongbao_1") {
                    lunchViewModel.active(ActiveBody(newOaid)) { }
                    lunchViewModel.activeModel.observe(this) {
                        it?.let {
                            LogUtils.d("应用宝点击上报回传$it")
                            if (it.code == 200) {
                                SpUtils.putBoolean(BaseContext.appContext, "oaidPushData_387", true)
                            }
                        }
                    }
                }
            }
    }
    /**
     * Only forwards to super. getOaid has already been called whatever the user answers.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Clears the "download" and WxAppIdUtils values, resets examineType to "0", loads the dialog
     * texts, builds both dialogs, installs the loading dialog and starts the launch flow.
     * setProtocolDialog has to run before lunchApp, because lunchApp may show protocolDialog1.
     */
    override fun initView() {

        SpUtils.putString(BaseContext.appContext, "download", "")
        userid = SpUtils.getString(this, "userId", "")
        // getContent1 and getContent2 read these fields, so they must be set before
        // setProtocolDialog runs.
        content1 = resources.getString(R.string.lunch_procotol_dialog_1)
        content2 = resources.getString(R.string.lunch_procotol_dialog_2)


        setProtocolDialog()
        WxAppIdUtils.appid = ""
        WxAppIdUtils.secret = ""
        SpUtils.putString(this, "examineType", "0")
        setLoadingDia(this)
        lunchApp()
    }

    /**
     * If SpUtils.isFirstOpenApp reports that this is not the first start, the flow goes straight
     * to agreementConsent. On the first start it waits on protocolDialog1, whose agree button
     * calls agreementConsent.
     */
    fun lunchApp() {
        if (!SpUtils.isFirstOpenApp(this)) {
            agreementConsent()
            return
        }
        protocolDialog1.show()
    }

    /**
     * Runs the whole start-up that follows consent. It marks the app as opened and saves the
     * version name once. It then sets up payment, the device id cache, time sync and push,
     * requests the startup banner and the version check, configures the link, attribution and
     * analytics SDKs, starts OAID reporting and finally starts the countdown.
     */
    fun agreementConsent() {
        SpUtils.putIsFirstOpenApp(this, false)

        // "saveVersion" keeps the version name of the first start that got consent. Later starts
        // leave it unchanged.
        var save = SpUtils.getString(this, "saveVersion", "")
        if (save.isNullOrEmpty()) {
            SpUtils.putString(this, "saveVersion", AppUtils.getAppVersionName())
        }
        AlipayApiUtil.registerToAlipay(application)

        // Fills the Android id cache before initOaid, further down, reads it for the reports.
        DeviceIdManager.ensureAndroidIdCached(this)
        //确保已有时间源
        TimeSyncHelper.ensureSynced(true)
        //极光合规授权
        JCollectionAuth.setAuth(this, true)
        //开启JPush调试日志
        JPushInterface.setDebugMode(true)
        //初始化 JPush
        JPushInterface.init(this)

        // The loading dialog stays up until initData's banner observer receives a reply or the
        // callback below runs.
        showLoading()
        val homeBannerBody = HomeBannerBody()
        homeBannerBody.client = "COMMON"
        // Requests a single position code. initData then keeps only the advertisements whose
        // positionCode matches it.
        val homeBannerModelList = ArrayList(arrayOf("COMMON_APP_STARTUP").toList())
        homeBannerBody.positionCodes = homeBannerModelList
        lunchViewModel.getHomeBanner(this, homeBannerBody) {
            dismissLoading()
            bannerIsNull(true)
        }

        // Version check with type 2 and the current version code. The empty callback ignores the
        // reply here.
        homeViewModel.getNewVersion(VersionRequest(2, VersionUtil.getVersionCode(this))) { }

        UMConfigure.init(
            this,
            Content.UMAPPID,
            Content.UMCHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        // Install parameters arrive in umLinkListener.onInstall, which saves the "chan" value.
        MobclickLink.getInstallParams(this, true, umLinkListener)

        // setLink waits two seconds inside this IO coroutine before handing the launch URI to the
        // link SDK.
        CoroutineScope(Dispatchers.IO).launch {
            setLink()
        }
        BDConvert.init(this, this)

            TurboAgent.init(TurboConfig.TurboConfigBuilder.create(this)
                // 快手监测appId
                .setAppId("YOUR_KWAI_APP_ID")
                // 应用名称
                .setAppName("sampleassistant")
                .setEnableDebug(true)
                .build())
        //初始化预置属性
        SolarEngineManager.getInstance().preInit(this.applicationContext, "YOUR_SOLAR_ENGINE_APP_KEY")
        //创建初始化配置类 Builder
        val builder = SolarEngineConfig.Builder()
        // Request logging is switched on only in debug builds. The debug-model flag below is set
        // on every build.
        if (AppUtils.isAppDebug()) {
            //开启网络请求日志
            builder.logEnabled()
        }
        //开启Debug模式
        builder.isDebugModel(true)

        //用配置类的Builder对象创建初始化配置对象
        val config = builder.build()

        //执行初始化：全局Context、appKey、配置对象
        SolarEngineManager.getInstance().initialize(
            this.applicationContext,
            "YOUR_SOLAR_ENGINE_APP_KEY",
            config) { code ->
            LogUtils.d("SolarEngine", "initialize result code=$code")
        }
        // The channel is set on the same manager that was initialised above. The distinct id
        // logged next is read from that manager.
        SolarEngineManager.getInstance().setChannel(ChannelUtils.getChannelName(this))
        LogUtils.e("当前设备distinct_id============" + SolarEngineManager.getInstance().distinctId)

        // Runs after UMConfigure.init above, and getOaid's OAID request goes through UMConfigure.
        initOaid()

        registerSDk()
        // Four-second countdown that ticks every second. The label shows whole seconds by integer
        // division; for example, 2600 ms left shows 2. onFinish calls getUserData unless a skip, a
        // banner tap or a LunchEvent cancelled the timer first.
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

              binding.tvSkip.text="跳过" + millisUntilFinished / 1000 + "S"


            }

            override fun onFinish() {
              getUserData()
            }
        }.start()

    }

    /**
     * Called when there is no startup advertisement. With a launching link it routes through
     * sourceH5 and discards any exception. Without a link, or when the argument is false, it does
     * nothing and the countdown decides what happens next.
     */
    private fun bannerIsNull(b: Boolean) {
        if (b) {
            if (intent.data != null) {
                try {
                    sourceH5(intent.data!!)
                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * Registers the observers for the banner reply, the account sn and the start report. It also
     * starts the sn and user-data refresh for a logged-in user who is not on a first start.
     */
    override fun initData() {
        // Resets the update-click flag on each launch.
        SpUtils.putBoolean(this, "updateAppClick", false)
        lunchViewModel.activeModel.observe(this) { }
        //广告
        var advertisementList = ArrayList<Advertisement>() //baner
        // On a 200 reply, the last entry with the startup position code supplies the advertisement
        // list. If there is no such entry, or the reply is not 200, the launching link is routed
        // through bannerIsNull. When the list is not empty, its first advertisement is shown and
        // made clickable.
        lunchViewModel.homeBannerModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                val data = it.data

                for (item in data) {
                    if (item.positionCode == "COMMON_APP_STARTUP") { //判断是否 为首页广告
                        advertisementList = item.advertisements as ArrayList<Advertisement>
                    }
                }

                if (advertisementList.size <= 0) {
                    bannerIsNull(true)
                }

            } else {
                bannerIsNull(true)
            }
            if (advertisementList.isNotEmpty()) {
                val advertisement = advertisementList[0]
                GlideUtil.loadImg(
                    this,
                    YumingUtils.getYumingImage() + advertisement.image,
                    binding.ivLunch
                )

                // On a tap with a launching link, the countdown is stopped and BMainActivity opens
                // when "UI" is "B"; otherwise, including the default "C", HomepageActivity opens.
                // RouteParser.bannerIntent then handles the advertisement. When it returns true,
                // the countdown is cancelled and this activity is finished 500 ms later from a
                // background thread. A launch that came from a link finishes at once.
                autoDispose(Click.viewClick(binding.ivLunch).subscribe {
                    try {
                        if(intent.data!=null){
                            timer?.cancel()

                            if(SpUtils.getString(this, "UI", "C")=="B"){
                                ActivityUtils.startActivity(BMainActivity::class.java)
                            }else{
                                ActivityUtils.startActivity(HomepageActivity::class.java)
                            }
                        }
                    }catch (e: Exception){

                    }

                    if (RouteParser.bannerIntent(
                            this,
                            advertisement,
                            true
                        )
                    ) {
                        timer?.cancel()
                        object : Thread() {
                            override fun run() {
                                super.run()
                                sleep(500)
                                ActivityUtils.finishActivity(LunchActivity::class.java)
                            }
                        }.start()
                    }

                    if (intent.data != null) {
                        finish()
                    }
                })
            }
        }

        // Only a start after the first with a saved token refreshes the account sn and the user
        // data. The observer below compares the returned sn.
        if (!SpUtils.isFirstOpenApp(this)) {
            val token = SpUtils.getToken(this)
            if (!token.isNullOrEmpty()) {
                lunchViewModel.getCurrentAccountSn { }
                lunchViewModel.refreshUserData { }
            }
        }

        lunchViewModel.sn.observe(this) {

            LogUtils.e("sn", "${SpUtils.getUUID(this)}"+" ------ "+"$it")

            // A stored UUID that differs from the returned sn clears all preferences. When no UUID
            // is stored, nothing is cleared.
            if (!SpUtils.getUUID(this).isNullOrEmpty()) { //判断上传的sn与这个设备的sn是否一致
                if(it!= SpUtils.getUUID(this)){
                    SpUtils.Clear(this)
                }
            }
        }

        // A 200 reply with non-empty data saves that data as attributionId.
        lunchViewModel.startModel.observe(this) {

            if (it.code == 200) {
                if (!it.data.isNullOrEmpty()) {
                    SpUtils.putString(this, "attributionId", it.data!!)
                }

            }


        }
    }

    /**
     * Skipping cancels the countdown first, so onFinish cannot call getUserData a second time.
     */
    override fun initEvent() {
        autoDispose(Click.viewClick(binding.tvSkip).subscribe {
            timer?.cancel()
            getUserData()
        })

    }

    /**
     * Registers this activity with the event bus so that showHomePageType receives LunchEvent.
     */
    override fun needsEventBus(): Boolean = true

    /**
     * Cancels the countdown, opens the homepage with showFragment 1 and a version check, then
     * finishes.
     */
    @Subscribe
    fun showHomePageType(event: LunchEvent) {
        timer?.cancel()
        val intent = Intent(this, HomepageActivity::class.java)
        intent.putExtra("showFragment", 1)
        intent.putExtra("checkVersion", true)
        ActivityUtils.startActivity(intent)
        finish()

    }

    /**
     * Receives link and install results from the link SDK, which is passed this listener by
     * getInstallParams, setLink and onNewIntent.
     */
    private val umLinkListener = object : UMLinkListener {
        override fun onLink(path: String?, query_params: HashMap<String?, String?>?) {
            val h5 = query_params?.isNotEmpty()
        }

        override fun onInstall(install_params: HashMap<String?, String?>?, uri: Uri?) {
            // Goes ahead when install parameters or a non-empty URI arrived, but only the URI is
            // parsed and saved.
            if (!install_params.isNullOrEmpty() || (uri != null && uri.toString().isNotEmpty())) {
                LogUtils.e("onInstall", "已匹配到新装参数" + uri)


                if(uri != null && uri.toString().isNotEmpty()){
                    LogUtils.e("onInstall",uri.toString())
                    var onInstallUll=""
                    val splitStr=uri.toString().split("&")
                    for (i in  splitStr.indices){

                        if(splitStr[i].contains("chan")){
                            onInstallUll = uri.toString().split("&")[i].split("=")[1]
                        }
                    }

                    SpUtils.putString(this@LunchActivity,"chan",onInstallUll)

                }

            } else {
                LogUtils.e("onInstall", "没有匹配到新装参数")
            }
        }

        // An error with text is shown as a toast. A null or empty error is ignored.
        override fun onError(error: String?) {
            if (error.isNullOrEmpty()) return
            showToast(this@LunchActivity, error)
        }

    }

    private val agentViewModel: AgentViewModel by viewModels()

    /**
     * A launch from a link is routed through sourceH5. If sourceH5 throws, or there is no link,
     * the homepage opens with a version check and this activity finishes. When sourceH5 returns
     * normally, this activity is not finished here.
     */
    fun nextIntent(){
        if (intent.data != null) {
            try {
                sourceH5(intent.data!!)
            } catch (e: Exception) {
                val intent = Intent(this@LunchActivity, HomepageActivity::class.java)
                intent.putExtra("checkVersion", true)
                startActivity(intent)
                finish()
            }

        } else {
            val intent = Intent(this@LunchActivity, HomepageActivity::class.java)
            intent.putExtra("checkVersion", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Chooses where to go after the countdown or a skip. With a user id it starts the pop-up list
     * request, which caches the whole reply as JSON on a 200 with data, and then fetches the user
     * info. A user of type 2 with "UI" set to "B" goes to BMainActivity, through sourceH5 when
     * there is a launching link. Every other case, including a user info reply that is not 200,
     * goes to nextIntent, as does an empty user id.
     */
    fun getUserData(){
        if(userid.isNotEmpty()){

            lunchViewModel.popUpList({
                LogUtils.d("获取弹窗列表数据"+Gson().toJson(it))
                if(it.code==200){
                    if(it.data!=null){
                        SpUtils.putString(this,"popUpListModel",Gson().toJson(it))
                    }
                }

            }, { })

            // The user-info call and all of the navigation that follows it run in this
            // main-dispatcher coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                val userInfo = RouteParser.getUserInfo(userid,this@LunchActivity)
                RouteParser.dismissLoading()
                if(userInfo.code==200){
                    if(userInfo.code==200){
                        if(userInfo.data.userType==2){

                            if(SpUtils.getString(this@LunchActivity, "UI", "C")=="B"){

                                if (intent.data != null) {
                                    try {
                                        sourceH5(intent.data!!)
                                    } catch (e: Exception) {
                                        ActivityUtils.startActivity(BMainActivity::class.java)
                                        finish()

                                    }

                                } else {
                                    ActivityUtils.startActivity(BMainActivity::class.java)
                                    finish()
                                }


                            }else{
                                nextIntent()
                            }

                        }else{
                             nextIntent()
                        }

                    }else{
                        nextIntent()
                    }
                }else{
                    nextIntent()
                }

            }

        }else{
            nextIntent()
        }

    }


    /**
     * Builds the two consent dialogs. Agreeing on either one calls agreementConsent. Disagreeing
     * on the first opens the second, and disagreeing on the second exits the app.
     */
    private fun setProtocolDialog() {
        protocolDialog1 = ProtocolDialog.Builder(this)
            .title("欢迎使用示例助手")
            .content(getContent1())
            .agreeText("同意")
            .disagreeText("不同意")
            .setHeight(436F)
            .setOnConfirmListener(object : ProtocolDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    agreementConsent()
                    dialog.dismiss()
                }

            })
            .setOnCancelListener(object : ProtocolDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    protocolDialog2.show()
                }

            }).create()
        // Stops the back key and outside taps from dismissing the first dialog, so it closes only
        // through one of its two buttons.
        protocolDialog1.setCancelable(false)
        protocolDialog2 = ProtocolDialog.Builder(this)
            .title("温馨提示")
            .content(getContent2())
            .agreeText("同意并继续")
            .disagreeText("放弃使用")
            .setHeight(294F)
            .setOnConfirmListener(object : ProtocolDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    agreementConsent()
                    dialog.dismiss()
                }

            })
            .setOnCancelListener(object : ProtocolDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    AppUtils.exitApp()
                }

            }).create()

    }

    /**
     * Makes two ranges of the first dialog's text clickable, and both open WebActivity with the
     * protocol URL and type=1. The end index is exclusive, so the first range covers characters 19
     * to 24. The second range starts 15 characters from the end; for a 100-character text it
     * covers 85 to 90. The text needs at least 25 characters for both ranges to be valid.
     */
    private fun getContent1(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(content1)
        spannableStringBuilder.setSpan(
            CSClickableSpan(
                Color.parseColor("#498AFE")
            ) { v ->
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("report", "${URL.protocolUrl}type=1")
                startActivity(intent)
            }, 19, 25, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            CSClickableSpan(
                Color.parseColor("#498AFE")
            ) { v ->
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("report", "${URL.protocolUrl}type=1")
                startActivity(intent)
            }, content1!!.length - 15, content1!!.length - 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Makes characters 6 to 11 of the second dialog's text clickable, since end index 12 is
     * exclusive. The text needs at least 12 characters.
     */
    private fun getContent2(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(content2)
        spannableStringBuilder.setSpan(
            CSClickableSpan(
                Color.parseColor("#498AFE")
            ) { v ->
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("report", "${URL.protocolUrl}type=1")
                startActivity(intent)
            }, 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Waits 2000 ms, then passes the launch URI, which may be null, to the link SDK together with
     * umLinkListener.
     */
    private suspend fun setLink() {
        delay(2000)
        MobclickLink.handleUMLinkURI(this@LunchActivity, intent.data, umLinkListener)
    }

    /**
     * The URI of a new intent goes to the same listener without the delay. getIntent is not
     * replaced, so the link routing elsewhere still reads the original launch data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        MobclickLink.handleUMLinkURI(this@LunchActivity, uri, umLinkListener)
    }

    /**
     * Cancelled here so onFinish cannot call getUserData after the screen is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Fetches the force-push flag from the core API in a main-dispatcher coroutine, building the
     * request from the userid field. On a 200 reply with data it opens BMainActivity, then
     * CompanyReportPushActivity for true or ReportPushActivity for false, and finishes. A 200
     * reply with null data does nothing, and any other code shows the message.
     */
    fun getForcePushAsync(userId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val coroutineService: ApiService =
                ApiProvider.get(URL.coreUrl)
            val forcePushRequest = ForcePushRequest(userid)

            val model = coroutineService.getForcePushAsync(forcePushRequest)
            if (model.code == 200) {
                if (model.data != null) {

                    ActivityUtils.startActivity(BMainActivity::class.java)

                    if (model.data!!) {
                        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                    }

                    finish()
                }
            } else {
                showToast(model.msg)
            }
        }
    }
    /**
     * Routes by the link's "skip" parameter. "3" opens a service through homeViewModel. Every
     * other value needs a saved token; without one, the homepage opens and this activity finishes.
     * Any exception is rethrown, and the callers nextIntent and getUserData then fall back to a
     * home screen.
     */
    fun sourceH5(data: Uri){

        var skip = data.getQueryParameter("skip")
        LogUtils.i("H5传值------" + data)
        try {
            if (skip == "3") {//跳转商家服务
            showLoading()
            var channelCode = ""
                try {
                    // A missing parameter makes !! throw, and the catch leaves the empty string in
                    // place.
                    channelCode = data.getQueryParameter("loanHelper")!!
                }catch (e: Exception){
                }
            var link = ""
                try {
                    link = data.getQueryParameter("link")!!
                }catch (e: Exception){
                }
            homeViewModel.openService(channelCode ,link ,  {


                    dismissLoading()
                    // On a 200 reply, the link and channelCode from the URI are copied onto the
                    // returned data before RouteParser.bannerIntent uses it. With a saved user id,
                    // the user info is fetched first and the countdown is only cancelled. Without
                    // a user id, the activity is also finished 500 ms later.
                    if (it.code == 200) {

                        val data = it.data!!
                        data.link = link
                        data.channelCode = channelCode
                        val userId = SpUtils.getString(
                            BaseContext.appContext,
                            "userId",
                            ""
                        )
                        if (!userId.isNullOrEmpty()) {

                            userInfoViewModel.getUserInfo({
                                if (RouteParser.bannerIntent(this, data, true)) {
                                    timer?.cancel()
                                }
                            }, { })

                        } else {

                            if (RouteParser.bannerIntent(this, data, true)) {
                                timer?.cancel()
                                object : Thread() {
                                    override fun run() {
                                        super.run()
                                        sleep(500)
                                        ActivityUtils.finishActivity(
                                            LunchActivity::class.java
                                        )
                                    }
                                }.start()
                            }
                        }
                    }
                },  {
                    dismissLoading()
                })
        } else {
            val token = SpUtils.getToken(this)
            if (!token.isNullOrEmpty()) {
                if (!skip.isNullOrEmpty()) {
                    if (skip == "1") {

                        showLoading()
                        CoroutineScope(Dispatchers.Main).launch {
                            val getUserInfo: BaseModel<UserInfoModel> =
                                RouteParser.getUserInfo(userid, this@LunchActivity)
                            RouteParser.dismissLoading()
                            dismissLoading()
                            if (getUserInfo.code == 200) {
                                dismissLoading()
                                val userType = getUserInfo.data!!.userType // 1个人 2 商家
                                val agentState = getUserInfo.data!!.agentState

                                // For user type 1, the homepage opens and then, on top of it,
                                // BecomeAgentActivity with the agentState, or AgentProcessActivity
                                // when agentState is 2. Any other type goes to getForcePushAsync.
                                if (userType == 1) {
                                    ActivityUtils.startActivity(HomepageActivity::class.java)
                                    if (agentState != 2) {

                                        val intent = Intent(this@LunchActivity,BecomeAgentActivity::class.java)
                                        intent.putExtra("state",agentState)
                                        ActivityUtils.startActivity(intent)

                                    } else {
                                        ActivityUtils.startActivity(AgentProcessActivity::class.java)
                                    }

                                    finish()

                                } else {
                                    getForcePushAsync(userid)
                                }
                            }
                        }

                    } else if (skip == "2") {
                        // 不做处理
                    } else if (skip == "4") {
                        //交易报告
                        ActivityUtils.startActivity(HomepageActivity::class.java)
                        // The homepage is started first so that the transaction report sits above
                        // it. This branch does not finish the activity.
                        ActivityUtils.startActivity(Intent(this, ZTTransactionReportActivity::class.java))

                    }
                } else {
                    // With a token but no "skip" parameter, the link's action parameters go
                    // through the same mapping that setBannerClick applies.
                    setBannerClick(
                        data.getQueryParameter(
                            "actionType"
                        ), data.getQueryParameter(
                            "actionUrl"
                        ), data.getQueryParameter(
                            "actionPageId"
                        ), data.getQueryParameter(
                            "actionParam"
                        )
                    )
                }
            } else {
                // Without a token, every link except skip "3" lands on the homepage with a version
                // check.
                val intent = Intent(this@LunchActivity, HomepageActivity::class.java)
                intent.putExtra("checkVersion", true)
                startActivity(intent)
                finish()
            }
        }
        }catch (e: Exception){
            throw e
        }

    }

    /**
     * Maps actionType and actionPageId to a screen. Type 20 opens an app web page, type 10 picks a
     * screen by page id, and any other type does nothing. Both values are parsed with toInt, so a
     * non-numeric value throws NumberFormatException, and sourceH5 rethrows it to its caller.
     */
    private fun setBannerClick(
        type: String?,
        url: String?,
        actionPageId: String?,
        actionParam: String?
    ) {

        if (type.isNullOrEmpty()) return
        when (type.toInt()) {
            20 -> {
                // a launch link may name any site: only the app's own pages open in its web screen
                if (url.isNullOrEmpty() || !WebActivity.isAppPage(this, url)) return
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("report", url)
                startActivity(intent)
            }

            10 -> {
                // A null actionPageId skips toInt and matches no branch, so it reaches else. For
                // example, actionType "10" with no actionPageId posts ErrorEvent(500).
                when (actionPageId?.toInt()) {
                    10 -> {
                        // The literal text "null" counts as missing, the same as null or empty,
                        // and then nothing opens.
                        if (actionParam.isNullOrEmpty() || actionParam == "null") return

                        val intent = Intent(this, WeddingReportQueryActivity::class.java)
                        intent.putExtra("industry", actionParam)
                        intent.putExtra("type", 0)
                        startActivity(intent)
                    }

                    20 -> {
                        if (actionParam.isNullOrEmpty() || actionParam == "null") return

                        val intent = Intent(this, ReportQueryActivity::class.java)
                        intent.putExtra("templateId", actionParam)
                        intent.putExtra("type", "0")
                        startActivity(intent)
                    }

                    30 -> {

                        // The force-push request uses the userid field.
                        getForcePushAsync(userid)

                    }

                    40 -> {
                        showToast("暂无可参与的活动，请稍后再来")
                    }


                    50 -> {
                        ActivityUtils.startActivity(PerformanceStatsActivity::class.java)
                    }

                    60 -> {
                        ActivityUtils.startActivity(NewbieGuideActivity::class.java)
                    }

                    70 -> {
                        val intent = Intent(this, OfficialConsultActivity::class.java)
                        intent.putExtra("type", "2")
                        ActivityUtils.startActivity(intent)
                    }

                    80 -> {
                        ActivityUtils.startActivity(HelpCentreActivity::class.java)
                    }

                    100 -> {
                        ActivityUtils.startActivity(InvitePartnerActivity::class.java)
                    }

                    110 -> {
                        ActivityUtils.startActivity(ReportActivity::class.java)
                    }

                    120 -> {

                       ActivityUtils.startActivity(ExpandReportActivity::class.java)
                    }

                    else -> {
                        // An unknown or missing page id posts ErrorEvent(500) on the default bus.
                        EventBus.getDefault().post(ErrorEvent(500))
                    }
                }
            }
        }
    }



}

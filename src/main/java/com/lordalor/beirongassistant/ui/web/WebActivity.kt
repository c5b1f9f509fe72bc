/*
 * Hosts a WebView for a URL passed in the "report" extra and exposes this activity to the page as
 * the JavaScript object "justTest". Its @JavascriptInterface methods let the page open native
 * screens, share, save files, read the token or version and start a paid-report order. Bridge
 * calls arrive off the main thread and are mostly reposted through uiHandler before they touch
 * views. The order flow is a chain: getOrderId fills reportQueryViewModel, then the observers in
 * initData run signing (through requestSign) or an enterprise check, then pre-creation, and
 * finally open the cashier. exposeBridgeTo decides before each load or back step whether the
 * current page keeps the bridge, and a crashed renderer is handled by swapping in a fresh WebView
 * at the same place in the layout.
 */
package com.lordalor.beirongassistant.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.MainActivity
import com.lordalor.beirongassistant.bui.main.BMainViewModel
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.databinding.ActivityWebBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentViewModel
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentActivity
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentViewModel
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.event.splicing.SplicingActivity
import com.lordalor.beirongassistant.ui.homepage.home.HomeViewModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.pay.PayReportActivity
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.report.ReportEvent
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryResultActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.ReportQueryRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SignRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.EnterpriseRequest
import com.lordalor.beirongassistant.utils.Base64PdfSaver
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.CopyUtils
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.GlobalLayoutUtils
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.utils.WebViewLayerCompat
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.CamerAndGallerySelect
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import com.lordalor.beirongassistant.utils.saveImageToGallery

import io.rong.imkit.RongIM

import java.net.HttpURLConnection

import org.greenrobot.eventbus.EventBus

/**
 * The fields below hold state shared by the bridge methods, the two WebView clients and the
 * ViewModel observers, so a value set in one step is often read several callbacks later.
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Replaced by recreateWebViewAfterRenderGone, so always read it through this field rather than
     * through binding.web. The lifecycle overrides check isInitialized because initView can return
     * before assigning it.
     */
    private lateinit var currentWeb: WebView
    /**
     * The starting URL after initView has decorated it. onReceivedTitle, openQQShare and the
     * render-crash fallback all read this value, not the page currently shown.
     */
    var url = ""
    /**
     * openQQShare reads indexes 0 and 1, so the list needs at least two entries before that call.
     */
    var list = mutableListOf<String>()
    lateinit var reportName: String
    /**
     * When true, the orderId observer goes through signing before pre-creation; otherwise it
     * pre-creates directly.
     */
    var isNeedSign = false
    /**
     * Read only in the requestSign result to choose between the enterprise owner check and direct
     * pre-creation.
     */
    var isEnterprise = false
    /**
     * A single request object that is mutated across the order steps: chan in getOrderId,
     * userInfoId in the orderId observer and taskId in the signModel observer.
     */
    val reportQueryRequest = ReportQueryRequest()
    /**
     * Copied into PayDataModel.price when the report observer opens the cashier.
     */
    var price = ""
    /**
     * Falls back to "" when the extra is missing, so the recordClick in initView is skipped.
     * openReport sets this extra for the next instance it starts.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Assigned in the report observer; by the end of that block it holds
     * reportQueryRequest.userInfoId.
     */
    private lateinit var info: String

    private val reportQueryViewModel by viewModels<ReportQueryViewModel>()

    // 文件选择器
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var filePicker: ActivityResultLauncher<String>
    private lateinit var requestSign: ActivityResultLauncher<Intent>
    private val becomeSuperAgentViewModel: BecomeSuperAgentViewModel by viewModels()
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * The "type" extra, 0 when absent. initView uses 1, 2, 3, 4, 5 and 1000 for extra steps, and
     * the back icon treats 2 specially.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Read from SpUtils at the start of initView and appended to the report URL that openReport
     * builds.
     */
    private var userId = ""

    // 从 WebView 回调线程切到主线程，避免直接操作 UI。
    val uiHandler = Handler(Looper.getMainLooper())
    val permissionCallback = WebPermissionCallback(this)
    /**
     * When true, the first back-icon press steps back inside the page instead of closing, and then
     * the flag is cleared. It is set for type 5, for external payment links and for some page
     * titles.
     */
    private var isOutLink = false
    /**
     * Set while a rebuild is queued. A second renderer crash before the queued rebuild has run
     * makes the screen give up and finish instead of rebuilding again.
     */
    private var webRecreating = false
    private val viewModel by viewModels<BMainViewModel>()
    private val becomeAgentViewModel by viewModels<BecomeAgentViewModel>()

    /**
     * Always posts, even when already on the main thread, so the block runs after the current
     * message finishes and never inline.
     */
    private fun onUi(block: () -> Unit) {
        uiHandler.post(block)
    }

    override fun initBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)

    /**
     * Order matters here: the URL is checked and decorated first, then the WebView is configured
     * and loaded, and only then are the two result launchers registered.
     */
    override fun initView() {
        userId = SpUtils.getString(this, "userId", "")
        try {
            // Pre-load actions chosen by type; any exception is swallowed so they can never stop
            // the page from loading.
            when (type) {
                1 -> {
                    // Runs once: onTick does nothing, and onFinish records the click with the
                    // "chan" extra after 5000 ms have passed.
                    object : CountDownTimer(5000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            recordClick(
                            400085,
                            "",
                            intent.getStringExtra("chan") ?: ""
                            )
                        }

                    }.start()
                }

                // Types 2 and 3 close earlier screens from the stack so that back from this page
                // skips them.
                2 -> {
                    ActivityUtils.finishActivity(SplicingActivity::class.java)
                }

                3 -> {
                    ActivityUtils.finishActivity(ReportQueryActivity::class.java)
                    ActivityUtils.finishActivity(EventActivity::class.java)
                }
            }

        } catch (e: java.lang.Exception) {

        }
        setLoadingDia(this)
        GlobalLayoutUtils(this)
        // A blank or missing URL ends the screen here, before currentWeb is assigned or any
        // launcher is registered.
        url = intent.getStringExtra("report") ?: ""
        if (url.isBlank()) {
            showToast("页面参数异常")
            finish()
            return
        }
        // The H5 base URL stored in SpUtils, with a built-in default when nothing has been saved.
        val htmlUrl = SpUtils.getString(this, "htmlTop", "https://b.docsign.example/")
        // The click is recorded only for pages under htmlTop or the report-loading URL, and only
        // when a non-empty id was passed.
        if (url.startsWith(htmlUrl) || url.startsWith(URL.reportLoadingUrl)) {
            if (!id.isNullOrEmpty()) {
                recordClick(400046, id)
            }
        }
        // Decorates app pages with cache-busting and session parameters. For example, "page"
        // becomes "page?" and then "page?&v=<time>&version=<code>&token=<t>&terminal=app"; the
        // token part is left out when no token is stored, and terminal is not added twice.
        if (url.contains("docsign.example") || url.contains(htmlUrl)) {
            if (!url.contains("?")) {
                url = "$url?"
            }
            url = url + "&v=" + DateUtil.getCurTimeLong() + "&version=" + VersionUtil.getVersionCode(this)
            if (!SpUtils.getToken(this).isNullOrEmpty()) {
                url += "&token=${SpUtils.getToken(this)}"
            }
            if (!url.contains("&terminal=app")) {
                url += "&terminal=app"
            }
        }

        // Pages with type=15 in the URL, and screens started with type 1000, show no native title
        // bar.
        if (url.contains("type=15")) {
            binding.rlTitle.visibility = View.GONE
        }
        // For type 4, the "maxPrice" extra is appended as a query parameter.
        if(type == 4){
            val maxPrice = intent.getStringExtra("maxPrice")
            url+="&maxPrice=$maxPrice"
        }
        if (type == 5) {
            isOutLink = true
        }
        if (type == 1000) {
            binding.rlTitle.visibility = View.GONE
        }

        // 日志中隐藏 token
        LogUtils.e("网页地址----------------${url.replace(Regex("token=[^&]*"), "token=***")}")
        EventBus.getDefault().post(ReportEvent(Content.REFRESH_REPORT, null, false))
        currentWeb = binding.web
        // initWebView adds the bridge unconditionally, so exposeBridgeTo must run after it and
        // before loadUrl to remove the bridge again for outside pages.
        initWebView()
        exposeBridgeTo(url)
        currentWeb.loadUrl(url)

        // The callback is taken and cleared before answering so it is answered only once. A null
        // Uri (the user cancelled) is passed on as null, which tells the page nothing was picked.
        filePicker =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                val callback = fileChooserCallback ?: return@registerForActivityResult
                fileChooserCallback = null
                if (uri == null) {
                    callback.onReceiveValue(null)
                } else {
                    callback.onReceiveValue(arrayOf(uri))
                }
            }

        // Handles the result of the signing screen that the signModel observer launches. Only
        // RESULT_OK continues the order; the trailing lambdas only dismiss the loading indicator,
        // and the next step is handled by the enterpriseModel and report observers in initData.
        requestSign = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                showLoading()
                if (isEnterprise) {
                    // idCard and name are force-unwrapped, so both must be set on
                    // reportQueryRequest before signing returns, or this throws.
                    reportQueryViewModel.checkEnterpriseOwner(
                        EnterpriseRequest(
                            reportQueryRequest.idCard!!,
                            reportQueryRequest.name!!,
                            reportQueryRequest.id,
                            null
                        )
                    ) {
                        dismissLoading()
                        val message = it.message

                    }
                } else {
                    reportQueryViewModel.preCrateReport(reportQueryRequest) { error ->
                        dismissLoading()
                        val message = error.message
                    }
                }
            }
        }
    }

    /**
     * The observers here form the later steps of the order chain plus the upload, version and
     * customer-service results. They are registered once and bound to this activity's lifecycle.
     */
    override fun initData() {
        // Success needs code 200 and non-null data. The order id is stored as userInfoId and then
        // used either to build a SignRequest copied from reportQueryRequest or to pre-create the
        // report directly.
        reportQueryViewModel.orderId.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                showLoading()
                reportQueryRequest.userInfoId = it.data!!.orderId
                if (isNeedSign) {
                    val request = SignRequest()
                    request.idcard = reportQueryRequest.idCard
                    request.mobile = reportQueryRequest.mobile
                    request.name = reportQueryRequest.name
                    request.queryType = reportQueryRequest.queryType
                    request.id = reportQueryRequest.id
                    request.uscc = reportQueryRequest.uscc
                    request.vin = reportQueryRequest.vin
                    request.userInfoId = it.data!!.orderId
                    reportQueryViewModel.getSignModel(request) { error ->
                        dismissLoading()
                        val message = error.message

                    }
                } else {
                    reportQueryViewModel.preCrateReport(reportQueryRequest) { error ->
                        dismissLoading()
                    }
                }
            } else {
                showToast(this, it.msg)
            }
        }
        // On code 200 the task id is kept and the sign URL is opened in FadadaActivity through
        // requestSign, so its result returns to the launcher registered in initView.
        reportQueryViewModel.signModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                reportQueryRequest.taskId = it.data!!.taskId
                val intent = Intent(this, FadadaActivity::class.java)
                intent.putExtra("report", it.data!!.signUrl)
                requestSign.launch(intent)
            } else {
                showToast(this, it.msg)
            }
        }
        // key true means the check passed and pre-creation follows; otherwise the result screen
        // opens with isHaveRecommendReport set to false.
        reportQueryViewModel.enterpriseModel.observe(this) {
            dismissLoading()
            if (it.key) {
                showLoading()
                reportQueryViewModel.preCrateReport(reportQueryRequest) { error ->
                    dismissLoading()
                }
            } else {
                val intent = Intent(this, ReportQueryResultActivity::class.java)
                intent.putExtra("isHaveRecommendReport", false)
                startActivity(intent)
            }
        }
        // The cashier receives payType GENERAL_AGENT, the price field and
        // reportQueryRequest.userInfoId as its order id; userInfoId!! requires the orderId step to
        // have run first.
        reportQueryViewModel.report.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                info = it.data
                info = reportQueryRequest.userInfoId!!
                val intent = Intent(this, PayCashierActivity::class.java)
                val model = PayDataModel()
                model.payType = "GENERAL_AGENT"
                model.price = price.toString()
                model.orderId = info
                intent.putExtra("model", model)
                ActivityUtils.startActivity(intent)
            } else {
                showToast(this, it.msg)
            }
        }
        // Answers act_routeToUpdate. A newer server versionCode opens downloadUrl with
        // ACTION_VIEW, for example server 12 against installed 11; an equal or lower code only
        // shows the up-to-date toast.
        homeViewModel.versionModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                if (it.data!!.versionCode!! > VersionUtil.getVersionCode(this)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.data!!.downloadUrl)))
                } else {
                    showToast(this, "已是最新版本")
                }
            }
        }
        // After uploadFile, the returned URL is handed to the page by calling its uploadFile
        // function, with the value placed inside single quotes. The call is posted to currentWeb
        // so it runs on the view's thread.
        becomeAgentViewModel.imgUrl.observe(this) {
            dismissLoading()
            if (it.code == 200 && !it.result.isNullOrEmpty()) {
                LogUtils.e("上传成功" + it.result)
                currentWeb.post {
                    try {
                        currentWeb.loadUrl("javascript:uploadFile('${it.result}')")
                    } catch (_: Exception) {
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
        // A successful customer-service lookup opens a WXDialog built from the response.
        viewModel.commpanyCustomerModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                WXDialog(OpenCustomerAction(it, this)).show(this)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * The back icon finishes at once on report pages. Otherwise, if an external step is pending
     * and history exists, it goes back one page and clears the flag; the next press then closes
     * the screen. Type 2 also closes SplicingActivity.
     */
    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            if (binding.clTitle.tvTitle.text.toString() == "报告详情") {
                finish()
            } else {
                if (isOutLink) {
                    if (currentWeb.canGoBack()) {
                        goBackInPage()
                        isOutLink = false
                        return@setOnClickListener
                    }
                }
                if (type == 2) {
                    ActivityUtils.finishActivity(SplicingActivity::class.java)
                }
                finish()
            }
        }
    }

    /**
     * Used for the first WebView and again for each rebuilt one, so every setting and client has
     * to be applied here rather than once at startup.
     */
    private fun initWebView() {
        val setting = currentWeb.settings

        WebViewLayerCompat.applyCompatLayerType(currentWeb)

        // 可获取触摸焦点
        currentWeb.requestFocusFromTouch()
        //禁止长按
        currentWeb.setOnLongClickListener {
            true
        }
        currentWeb.isHapticFeedbackEnabled = false
        currentWeb.isHorizontalFadingEdgeEnabled = true
        //垂直滚动条不显示
        currentWeb.isVerticalFadingEdgeEnabled = false
        currentWeb.isVerticalScrollBarEnabled = false

        // Added for every instance; exposeBridgeTo then removes it before loads of pages that are
        // not the app's own.
        currentWeb.addJavascriptInterface(this, "justTest")

        //支持javascript
        setting.javaScriptEnabled = true
        // 支持通过JS打开新窗口
        setting.javaScriptCanOpenWindowsAutomatically = true
        //支持缩放，是下面那个的前提。
        setting.builtInZoomControls = true
        //显示内置的缩放控件
        setting.displayZoomControls = true
        //缩放至屏幕的大小
        setting.loadWithOverviewMode = true
        setting.useWideViewPort = true
        setting.setSupportZoom(true)
        //设置编码
        setting.defaultTextEncodingName = "utf-8"
        setting.domStorageEnabled = true;

        // Lets HTTPS pages load some HTTP sub-resources instead of blocking all of them.
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        setting.allowContentAccess = true
        // File access is off, so pages cannot read local files through file URLs.
        setting.allowFileAccess = false
        setting.allowFileAccessFromFileURLs = false
        setting.allowUniversalAccessFromFileURLs = false
        setting.blockNetworkImage = false
        // Cached copies are used whenever they exist, even if expired; this is why initView adds a
        // time-based v parameter to app pages.
        setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        setting.databaseEnabled = true
        // 在原有 UA 后追加 isAPP 标记
        setting.userAgentString = setting.userAgentString + "isAPP"

        // 拦截页面内跳转，非 http(s) 链接交给系统或外部应用处理
        currentWeb.webViewClient = object : WebViewClient() {
            // Both overloads funnel into handleUrlLoading: newer Android versions call the request
            // variant and older ones call the string variant.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return handleUrlLoading(view, url)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrlLoading(view, url)
            }

            // Returning true means the app handled the link and the WebView stays put; returning
            // false lets the WebView load it. For tel: links, call permission is requested and
            // true is returned whether or not it is granted; the call is placed only if every
            // permission is granted.
            private fun handleUrlLoading(view: WebView, requestUrl: String): Boolean {
                LogUtils.e("shouldOverrideUrlLoading-----------$requestUrl")
                if (!requestUrl.startsWith("http://") && !requestUrl.startsWith("https://")) {
                    if (requestUrl.startsWith("tel:")) {
                        AppPermissionHelper.requestCallPhone(
                            this@WebActivity,
                            object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    if (allGranted) {
                                        startActivity(Intent(Intent.ACTION_CALL, Uri.parse(requestUrl)))
                                    }
                                }
                            })

                        return true
                    }

                    // A URL ending in this marker sets RESULT_OK and closes the screen for whoever
                    // started it for a result.
                    if (requestUrl.endsWith("fadada_appcallback=true")) {
                        setResult(RESULT_OK)
                        finish()
                    }
                    // Links with these payment prefixes open in outside apps, and isOutLink is set
                    // so the next back press steps back in the page.
                    for (scheme in listOf("alipays://", "https://img.yeepay.com", "weixin://wap/pay?", "weixin://dl/business/?")) {
                        if (requestUrl.startsWith(scheme)) {
                            isOutLink = true
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
                            return true
                        }
                    }
                    // Other non-web schemes try any matching outside app. If none can be started,
                    // false lets the WebView attempt the link itself.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
                        return true
                    } catch (_: Exception) {
                    }
                    return false
                } else {
                    // For ordinary web links, the bridge is set for the target before the WebView
                    // navigates, so a link to an outside site loads without it.
                    if (requestUrl.startsWith("https://img.yeepay.com")) {
                        isOutLink = true
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
                        return true
                    }
                    exposeBridgeTo(requestUrl)
                    return false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Returning true tells the WebView the app has handled the dead renderer, so the app
            // process is not killed; the old instance must not be used again.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                if (isFinishing || isDestroyed) return true

                // Prefers the URL the dead view was showing and falls back to the starting URL.
                val reloadUrl = view?.url ?: url
                if (webRecreating) {
                    showToast("页面加载异常，请重试")
                    finish()
                    return true
                }
                webRecreating = true

                // 投递到主线程稍后重建 WebView。
                onUi {
                    try {
                        if (isFinishing || isDestroyed) return@onUi
                        recreateWebViewAfterRenderGone(reloadUrl)
                    } catch (e: Exception) {
                        LogUtils.e("onRenderProcessGone recreate failed", e.message ?: "")
                        showToast("页面加载异常，请重试")
                        finish()
                    } finally {
                        webRecreating = false
                    }
                }

                return true
            }
        }

        currentWeb.webChromeClient = object : WebChromeClient() {
            // This checks the starting url field, not the page now shown, so screens started on a
            // report URL always show "报告详情", which also makes the back icon close them directly.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (url.startsWith(URL.reportLoadingUrl) || url.startsWith(URL.reportUrl)) {
                    binding.clTitle.tvTitle.text = "报告详情"
                } else {
                    binding.clTitle.tvTitle.text = title
                    when {
                        "推广等级" == title || "我的特权" == title -> {
                            binding.clTitle.tvTitle.setTextColor(
                                getColor(
                                    R.color.white
                                )
                            )
                            binding.clTitle.ivBack.setImageResource(
                                R.mipmap.icon_back_white
                            )
                            binding.rlTitle.setBackgroundColor(
                                getColor(
                                    R.color.back_030B2F
                                )
                            )
                            immersiveStatusBar(this@WebActivity, 1)
                            isOutLink = true
                            when (title) {
                                "推广等级" -> {
                                    binding.clTitle.tvRight.text = "积分规则"
                                    binding.clTitle.tvRight.visibility = View.VISIBLE
                                    binding.clTitle.tvRight.setTextColor(
                                        getColor(
                                            R.color.white
                                        )
                                    )
                                    Click.viewClick(binding.clTitle.tvRight).subscribe {
                                        val htmlTop = SpUtils.getString(
                                            this@WebActivity,
                                            "htmlTop",
                                            "https://b.docsign.example/"
                                        )
                                        val intent = Intent(this@WebActivity, WebActivity::class.java)
                                        intent.putExtra(
                                            "report",
                                            "$htmlTop/agreement?type=30"
                                        )
                                        ActivityUtils.startActivity(intent)
                                    }
                                }
                            }
                        }
                        "报告详情" == title || "用户协议" == title || "个人授权书" == title || "隐私政策" == title -> {
                            isOutLink = true
                        }
                    }
                }
            }

            // The bar is hidden only at exactly 100 and shown for any other value.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 先结束上一次未完成的文件选择回调
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback

                val mimeType = fileChooserParams?.acceptTypes
                    ?.firstOrNull()
                    ?.takeIf { it.isNotBlank() }
                    ?: "*/*"
                filePicker.launch(mimeType)
                return true
            }
        }

        // Plugin state is set only below Android P.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            setting.pluginState = WebSettings.PluginState.ON
        }

        //不显示webview缩放按钮
        setting.displayZoomControls = false
        //自适应屏幕
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        setting.supportMultipleWindows()
        setting.setSupportMultipleWindows(true)

        //设置自动加载图片
        setting.loadsImagesAutomatically = true
        // Media can start without a user tap.
        setting.mediaPlaybackRequiresUserGesture = false

    }

    /**
     * 渲染进程崩溃后重建 WebView。
     * 这里保留原 WebView 的布局位置和参数，避免影响标题区域、进度条等页面结构。
     */
    private fun recreateWebViewAfterRenderGone(reloadUrl: String) {
        // Throws when the view has no parent ViewGroup; the onUi block in onRenderProcessGone
        // catches this and finishes the screen.
        val parent = currentWeb.parent as? ViewGroup
            ?: throw IllegalStateException("WebView parent missing")

        // The index and layout params are read before removal, since the new view must take the
        // old view's slot.
        val oldIndex = parent.indexOfChild(currentWeb)
        val oldLayoutParams = currentWeb.layoutParams

        // The pending chooser is answered before the old view goes, because its renderer can no
        // longer receive a result.
        try {
            fileChooserCallback?.onReceiveValue(null)
        } catch (_: Exception) {
            // 忽略异常
        }
        fileChooserCallback = null

        // 清理旧WebView
        try {
            // Clients and the bridge are detached before destroy so the dead instance cannot call
            // back into this activity. Each step tolerates exceptions because the renderer is
            // already gone.
            currentWeb.stopLoading()
            currentWeb.webChromeClient = WebChromeClient()
            currentWeb.webViewClient = WebViewClient()
            try {
                currentWeb.removeJavascriptInterface("justTest")
            } catch (_: Exception) {
                // 忽略异常
            }
            parent.removeView(currentWeb)
            currentWeb.destroy()
        } catch (_: Exception) {
            // 忽略异常
        }

        // The new view reuses the id R.id.web and the saved layout params. If the old view had no
        // index, it is appended at the end instead.
        val newWeb = WebView(this).apply {
            id = R.id.web
            setBackgroundColor(getColor(R.color.white))
            layoutParams = oldLayoutParams
        }

        if (oldIndex >= 0) {
            parent.addView(newWeb, oldIndex, oldLayoutParams)
        } else {
            parent.addView(newWeb, oldLayoutParams)
        }

        currentWeb = newWeb
        // The new instance gets all settings, clients and the bridge again, then exposeBridgeTo
        // decides whether the bridge stays before the reload.
        initWebView()

        // Falls back to the starting URL; if both are blank, the new view stays empty.
        val finalReloadUrl = reloadUrl.ifBlank { url }
        if (finalReloadUrl.isNotBlank()) {
            exposeBridgeTo(finalReloadUrl)
            currentWeb.loadUrl(finalReloadUrl)
        }
    }

    /**
     * The logo is written to a local file because the share call takes a path, not a Bitmap. The
     * link shared is url cut at the first "&userId", so "page?a=1&userId=9&b=2" becomes
     * "page?a=1". When QQ is missing, only a toast is shown.
     */
    fun openQQShare() {
        val tencent = Tencent.createInstance(Content.QQAPPID, this, "com.lordalor.beirongassistant.provider")
        if (tencent.isQQInstalled(this)) {
            val bm = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo)
            //这是保存到本地分享展示图
            val path = ImgDownLoadUtil.saveImg(this, bm, "logo.png")
            QQShareUtils.shareQQWeb(
                this,
                tencent,
                list[0],
                list[1],
                path,
                url.split("&userId")[0]
            )
        } else {
            showToast(this, "未安装QQ")
        }
    }

    /**
     * The log call outside onUi runs on the bridge thread; finish is posted to the main thread.
     */
    @JavascriptInterface
    fun act_closeWeb() {
        LogUtils.d("act_closeWeb")
        onUi {
            LogUtils.d("act_closeWeb")
            finish()
        }
    }

    /**
     * Blank payloads are ignored. HelloRunnable.run is called directly, so it runs inside the
     * posted block on the main thread.
     */
    @JavascriptInterface
    fun hello(model: String) {
        onUi {
            if (model.isBlank()) return@onUi
            HelloRunnable(model, this).run()
        }
    }

    // 查看历史报告
    @JavascriptInterface
    fun goReportHistory() {
        onUi {
            val intent = Intent(this, ReportActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    // 按路由跳转 App 页面
    @JavascriptInterface
    fun intentAPPClass(classPath: String) {
        onUi {
            try {
                generalIntent(classPath)
                finish()
            } catch (e: Exception) {
            }
        }
    }

    fun generalIntent(androidScheme: String) {
        if (androidScheme.isEmpty()) {
            return
        }
        val routeInfo = RouteParser.parseRoute(androidScheme)!!
        val route = Uri.parse(routeInfo.className).getQueryParameter("route")
        if (!route.isNullOrEmpty()) {
            val intent = Intent()
            intent.setClassName(AppUtils.getAppPackageName(), route)
            if (routeInfo.params.isNotEmpty()) {
                for ((key, value) in routeInfo.params) {
                    intent.putExtra(key, value)
                }
            }
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Blocking network I/O on the calling thread, so it must not run on the main thread. Any
     * failure, including data that is not an image, yields null, and the connection is always
     * disconnected in finally.
     */
    fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        try {
            val connection = java.net.URL(imageUrl).openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                return connection.inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            LogUtils.e("------------------$e")
            e.printStackTrace()
            return null
        }
    }

    /**
     * For the channel name checked here, chan is replaced with the HumeSDK channel before the
     * request. The lambda only hides loading and logs; a successful result continues in the
     * orderId observer.
     */
    fun getOrderId() {
        showLoading()
        if (ChannelUtils.getChannelName(this) == "douyin_app") {
            reportQueryRequest.chan = HumeSDK.getChannel(this)
        }
        reportQueryViewModel.getOrderId(reportQueryRequest) {
            dismissLoading()
            LogUtils.e("getOrderId", it.message ?: "")
        }
    }

    // 查看报告
    @JavascriptInterface
    fun openReport(reportId: String) {
        onUi {
            ActivityUtils.startActivity(ReportActivity::class.java)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            ActivityUtils.finishActivity(WeddingReportQueryActivity::class.java)
            val htmlTop = SpUtils.getString(this, "htmlTop", "https://b.docsign.example/")
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra(
                "report",
                "$htmlTop/${URL.reportUrl}reportId=${reportId}&userId=${userId}"
            )
            intent.putExtra("isReport", true)
            intent.putExtra("id", reportId)
            startActivity(intent)
            finish()
        }
    }

    //不存在
    @JavascriptInterface
    fun noReport() {
        onUi {
            ActivityUtils.finishActivity(WeddingReportQueryActivity::class.java)
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            ActivityUtils.finishActivity(PayReportActivity::class.java)
            val intent = Intent(this, ReportActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    // 获取app版本
    @JavascriptInterface
    fun act_getAppVersion() {
        onUi {
            LogUtils.d("act_getAppVersion")
            currentWeb.evaluateJavascript(
                "act_getAppVersion(${VersionUtil.getVersionCode(this)})",
                null
            )
        }
    }

    // 跳转升级页
    @JavascriptInterface
    fun act_routeToUpdate() {
        onUi {
            LogUtils.d("act_routeToUpdate")
            showLoading()
            homeViewModel.getNewVersion(
                VersionRequest(
                    2,
                    VersionUtil.getVersionCode(this)
                )
            ) {
                dismissLoading()
                showToast(this, "获取版本失败")
            }
        }
    }

    // 先下单：填好查询参数后取订单号（initOrder），再签约/核验/预创建，最后进收银台
    @JavascriptInterface
    fun act_appInitOrder(request: String?) {
        uiHandler.post(AppInitOrderRunnable(request, this))
    }

    // 开通 推荐、合并报告
    @JavascriptInterface
    fun popularizeReport(number: String) {
        if (number == "1") {
            ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
        } else {
            ActivityUtils.startActivity(ReportPushActivity::class.java)
        }
    }

    /**
     * The url parameter shadows the activity's url field inside this method; errors from the
     * customer-service call are only logged.
     */
    @JavascriptInterface
    fun openCustomer(url: String, id: String) {
        onUi {
            try {
                WxShareUtils.openWXCustomer(
                    this,
                    url,
                    id
                )
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }

    // 跳转好友邀约页面
    @JavascriptInterface
    fun act_routeToInvitePage(pdOrderId: String) {
        onUi {
            LogUtils.d("act_routeToInvitePage")
            val model = intent.getSerializableExtra("model") as PayDataModel
            val intent = Intent(this, SplicingActivity::class.java)
            model.pdOrderId = pdOrderId
            intent.putExtra("model", model)
            ActivityUtils.startActivity(intent)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            finish()
        }
    }

    // app登录系统后的正常token
    @JavascriptInterface
    fun act_appToken() {
        onUi {
            LogUtils.d("act_appToken")
            currentWeb.evaluateJavascript("act_appToken(${Gson().toJson(SpUtils.getToken(this))})", null)
        }
    }

    // 分享/推广
    @JavascriptInterface
    fun showShareDialog(content: String) {
        onUi {
            val share = Gson().fromJson(content, ShareModel::class.java)
            PromotionDialog(share)
                .setOnSharTypeListen { shareType ->
                    when (shareType) {
                        2 -> {
                            if (Content.WXAPPID.isEmpty()) {
                                showToast("微信初始化失败,重启试试吧")
                                return@setOnSharTypeListen
                            }
                            WxShareUtils.shareWeb(
                                this,
                                Content.WXAPPID, share.shareUrl,
                                share.name!!,
                                share.desc!!, null, 0
                            )
                        }

                        3 -> {
                            if (Content.WXAPPID.isEmpty()) {
                                showToast("微信初始化失败,重启试试吧")
                                return@setOnSharTypeListen
                            }
                            WxShareUtils.shareWeb(
                                this,
                                Content.WXAPPID, share.shareUrl,
                                share.name!!,
                                share.desc!!, null, 1
                            )
                        }

                        4 -> {
                            CopyUtils.copyToClipboard(this, share.shareUrl)
                            showToast(this, "分享链接已复制")
                        }

                        5 -> {
                            QQShareUtils.shareWebUrl(
                                this,
                                Tencent.createInstance(Content.QQAPPID, this, "com.lordalor.beirongassistant.provider"),
                                share.shareUrl,
                                share.name,
                                share.desc,
                                share.shareImg
                            )
                        }

                        6 -> {
                            QQShareUtils.shareQzone(
                                this,
                                Tencent.createInstance(Content.QQAPPID, this, "com.lordalor.beirongassistant.provider"),
                                share.shareUrl,
                                share.name,
                                share.desc,
                                share.shareImg
                            )
                        }

                        // Types 7 and 8 turn the base64 payload into a JPEG file, decode it and
                        // share the bitmap. Only type 7 reports a failed share.
                        7 -> {
                            showLoading()
                            val shareImage = BitmapFactory.decodeFile(Base64PdfSaver.convertBase64ImageToJpeg(share.base64))
                            val isSuccess = WxShareUtils.shareBitmap(shareImage, Content.WXAPPID, this@WebActivity, 0)
                            dismissLoading()
                            if (!isSuccess) {
                                showToast("分享失败")
                            }
                        }

                        8 -> {
                            showLoading()
                            val shareImage = BitmapFactory.decodeFile(Base64PdfSaver.convertBase64ImageToJpeg(share.base64))
                            WxShareUtils.shareBitmap(shareImage, Content.WXAPPID, this@WebActivity, 1)
                            dismissLoading()
                        }
                    }
                }
                .show(this)
        }
    }

    // 开通代理
    @JavascriptInterface
    fun openBecomeAgent() {
        onUi {
            ActivityUtils.startActivity(BecomeSuperAgentActivity::class.java)
        }
    }

    // 跳转报告推送页面
    @JavascriptInterface
    fun inviteSubordinate() {
        onUi {
            ActivityUtils.startActivity(ReportPushActivity::class.java)
        }
    }
    // 跳转邀请拼报好友页面
    @JavascriptInterface
    fun intentInviteSubordinate() {
        onUi {
            ActivityUtils.startActivity(SplicingActivity::class.java)
        }
    }
    // 跳转邀请录入页面
    @JavascriptInterface
    fun intentSubordinateEarnings() {
        onUi {
            ActivityUtils.startActivity(EventActivity::class.java)
        }
    }

    // 保存图片
    @JavascriptInterface
    fun saveImage(base64: String) {
        onUi {
            try {
                showLoading()
                // 解码Base64字符串为字节数组
                val imageBytes = Base64.decode(base64, 0)
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                if (bitmap != null) {
                    val dir = saveImageToGallery()
                    if (dir.saveBitmap(this, bitmap)) {
                        showToast("图片已保存到相册")
                    }
                }
                dismissLoading()
            } catch (e: Exception) {
                dismissLoading()
                LogUtils.e("图片保存失败---------------$e")
            }
        }
    }

    /**
     * Base64PdfSaver returns the folder the PDF was written to, or null on failure, which selects
     * the toast.
     */
    @JavascriptInterface
    fun savePdf(base64: String, pdfName: String) {
        onUi {
            val folderName = Base64PdfSaver.convertBase64ImageToPdf(this, base64, pdfName)
            if (folderName != null) {
                showToast("PDF已保存\n可在$folderName 中查看")
            } else {
                showToast("PDF保存失败")
            }
        }
    }

    /**
     * The same pattern as savePdf, but the bytes are saved as a general file named fileName.
     */
    @JavascriptInterface
    fun saveFile(base64: String, fileName: String) {
        onUi {
            val folderName = Base64PdfSaver.saveBase64ToFile(this, base64, fileName)
            if (folderName != null) {
                showToast("文件已保存\n可在$folderName 中查看")
            } else {
                showToast("文件保存失败")
            }
        }
    }

    // 重新登录
    @JavascriptInterface
    fun logInAgain() {
        onUi {
            RongIM.getInstance().logout()
            EventBus.getDefault().post(ReportEvent(Content.REFRESH_REPORT, null, true))
            EventBus.getDefault().post(ReportEvent(Content.REFRESH_ME, null, false))
            EventBus.getDefault().post(ReportEvent(Content.REFRESH_ME_RED, null, false))
            ActivityUtils.startActivity(LoginActivity::class.java)
            ActivityUtils.finishActivity(MainActivity::class.java)
        }
    }

    // 充值成功
    @JavascriptInterface
    fun rechargeSucceed() {
        onUi {
            finish()
            ActivityUtils.finishActivity(RechargeActivity::class.java)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
        }
    }

    // 充值成功
    @JavascriptInterface
    fun SRechargeSucceed() {
        onUi {
            finish()
            ActivityUtils.finishActivity(SActivity::class.java)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
        }
    }

    // 选择图片上传
    @JavascriptInterface
    fun uploadImage() {
        onUi {
            CamerAndGallerySelect.showPhotoDialg(this) {
                /*照片路径*/
                uploadFile(it)
            }
        }
    }

    /**
     * The lambda handles only the failure toast; success arrives through
     * becomeAgentViewModel.imgUrl.
     */
    fun uploadFile(filePath: String) {
        showLoading()
        becomeAgentViewModel.uploadYX(filePath) {
            dismissLoading()
            showToast("图片上传失败请重新选择")
        }
    }

    /**
     * Loading is shown until the lambda runs or the commpanyCustomerModel observer handles the
     * result.
     */
    @JavascriptInterface
    fun act_contactCustomer() {
        onUi {
            showLoading()
            viewModel.getAppSysCompanyCustomer(this) {
                dismissLoading()
            }
        }
    }

    /**
     * Lets the page show or hide the native title bar at any time.
     */
    @JavascriptInterface
    fun act_isShowHead(isShow: Boolean) {
        onUi {
            binding.rlTitle.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Behaves like the hardware back key: it steps back in history if possible and closes
     * otherwise.
     */
    @JavascriptInterface
    fun act_returnUI() {
        onUi {
            if (currentWeb.canGoBack()) {
                goBackInPage()
            } else {
                finish()
            }
        }
    }

    /**
     * Called before a page loads: only the app's own pages get the justTest bridge, so an outside site that a
     * link opens here can't read the token, start the app's screens or write its files.
     */
    private fun exposeBridgeTo(link: String?) {
        // A null or foreign link removes the bridge. Bridge changes apply only to the next page
        // load, which is why every caller runs this before the load or back step.
        if (isAppPage(this, link)) currentWeb.addJavascriptInterface(this, "justTest")
        else currentWeb.removeJavascriptInterface("justTest")
    }

    /** Steps the page back; the page it returns to gets the bridge only if it is one of the app's own. */
    private fun goBackInPage() {
        // With currentIndex 0, index -1 has no entry, so the URL is null and the bridge is
        // removed; callers check canGoBack first.
        exposeBridgeTo(currentWeb.copyBackForwardList().let { it.getItemAtIndex(it.currentIndex - 1)?.url })
        currentWeb.goBack()
    }

    companion object {
        /** The app's own H5 pages: those on its H5 host or on the H5 domain the server hands out ("htmlTop"). */
        fun isAppPage(context: Context, link: String?): Boolean {
            // Authorities must match exactly, so "host:8080" does not match "host". A link without
            // an authority, such as "tel:1", or a relative path, returns false.
            val authority = Uri.parse(link ?: return false).authority ?: return false
            return listOf(YumingUtils.getYumingH5(), SpUtils.getString(context, "htmlTop", "https://b.docsign.example/"))
                .any { Uri.parse(it).authority == authority }
        }
    }

    /**
     * The back key is handled here and never reaches super, so the default back handling does not
     * run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentWeb.canGoBack()) {
                goBackInPage()
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun onPause() {
        // The guard covers initView returning early on a blank URL; the WebView is paused before
        // the activity pauses.
        try {
            if (::currentWeb.isInitialized) {
                currentWeb.onPause()
            }
        } catch (_: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (::currentWeb.isInitialized) {
                currentWeb.onResume()
            }
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        try {
            // The pending chooser is answered, clients are detached and the view is destroyed
            // before super.onDestroy. Errors are ignored so teardown always completes.
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = null

            if (::currentWeb.isInitialized) {
                currentWeb.stopLoading()
                currentWeb.webChromeClient = WebChromeClient()
                currentWeb.webViewClient = WebViewClient()
                currentWeb.removeAllViews()
                currentWeb.destroy()
            }
        } catch (_: Exception) {
        }
        super.onDestroy()
    }
}

/*
 * Base activity for screens built on a ViewBinding. onCreate sets a transparent status bar with
 * dark icons, pads the content above the navigation bar and locks portrait. It then builds the
 * binding and calls initView, initData and initEvent in that order, builds an update dialog and
 * registers with EventBus if the subclass asks for it. Activate, Paid, Register and recordClick
 * fill request objects with the channel, package name and stored userId, then hand them to
 * activity-scoped view models. Rx subscriptions passed through autoDispose are cleared in
 * onDestroy. Push resume, time sync and page pause/resume reporting run only after privacy consent
 * is stored.
 */
package com.lordalor.beirongassistant.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.kwai.monitor.log.TurboAgent
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.reyun.solar.engine.SolarEngineManager
import com.reyun.solar.engine.infos.SEPurchaseEventModel
import com.reyun.solar.engine.infos.SERegisterEventModel
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lordalor.beirongassistant.ui.dialog.LoadingDialog
import com.lordalor.beirongassistant.ui.dialog.NewVersionDialog
import com.lordalor.beirongassistant.ui.dialog.NewVersionDialog.OnCancelListener
import com.lordalor.beirongassistant.ui.dialog.NewVersionDialog.OnConfirmListener
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import com.lordalor.beirongassistant.utils.recordclick.RecordClickViewModel
import com.lordalor.beirongassistant.utils.timesync.TimeSyncHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * T is the binding type that the subclass creates in initBinding, and the base class uses it only
 * through binding.root.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned once in onCreate from initBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    /**
     * Activity-scoped view model, created lazily on first access and kept across configuration
     * changes.
     */
    private val channel: ChannelVM by viewModels()
    /**
     * Built in setDialog during onCreate, and nothing in this class shows it.
     */
    private var dialog: NewVersionDialog? = null
    /**
     * Cleared in onDestroy, which disposes every subscription added so far while leaving the
     * container usable.
     */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * True only between onResume and onPause, so it tells callers whether this screen is in the
     * foreground.
     */
    var isShowThisActivity = false

    /**
     * Returns the same receiver, so it can be chained straight after subscribe without changing
     * the result type.
     */
    protected fun Disposable.autoDispose(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    /** The same, as `autoDispose(disposable)`. */
    @JvmName("autoDisposeOf")
    protected fun autoDispose(disposable: Disposable): Disposable = disposable.autoDispose()

    /**
     * Sends an activation report, and userId falls back to "" when nothing is stored. The empty
     * callback discards the result.
     */
    fun Activate(oaId: String, androidId: String) {
        val body = ActivateBody()
        body.channel = ChannelUtils.getChannelName(this)
        body.oaId = oaId
        body.androidId = androidId
        body.packageName = AppUtils.getAppPackageName()
        body.userId = SpUtils.getString(this, "userId", "")
        channel.Activate(body) {}
    }

    /**
     * The same body fields are reported for every purchase. SolarEngine also gets a purchase
     * event, but only when companyType is 1, the default.
     */
    fun Paid(
        oaId: String,
        orderId: String,
        reportId: String,
        rechargeId: String,
        payByShellCoin: Boolean = false,
        androidId: String,
        price: String,
        companyType: Int = 1
    ) {
        val body = ActivateBody()
        body.channel = ChannelUtils.getChannelName(this)
        body.oaId = oaId
        body.orderId = orderId
        body.androidId = androidId
        body.packageName = AppUtils.getAppPackageName()
        body.reportId = reportId
        body.rechargeId = rechargeId
        body.payByShellCoin = payByShellCoin
        body.userId = SpUtils.getString(this, "userId", "")
        channel.Paid(body) {}
        // Any companyType other than 1 skips SolarEngine tracking, but the server report above has
        // already been sent.
        when (companyType) {
            1 -> {
                try {
                    // Price is parsed leniently: "12.50" becomes 12.5, and an unparsable string
                    // becomes 0.0 instead of throwing. The currency is fixed to CNY.
                    val model = SEPurchaseEventModel(
                        orderId,
                        price.toDoubleOrNull() ?: 0.0,
                        "CNY",
                        "",
                        "",
                        "",
                        1,
                        1,
                        "",
                        null
                    )
                    SolarEngineManager.getInstance().trackPurchase(model)
                } catch (e: Exception) {
                    LogUtils.d("SolarEngine", "trackPurchase 失败: $e")
                }
            }
        }


    }


    /**
     * Same body as Activate without order fields. After the server report it logs a SolarEngine
     * registration event with fixed "mobile" and "success" values.
     */
    fun Register(oaId: String, androidId: String) {
        val body = ActivateBody()
        body.channel = ChannelUtils.getChannelName(this)
        body.oaId = oaId
        body.androidId = androidId
        body.packageName = AppUtils.getAppPackageName()
        body.userId = SpUtils.getString(this, "userId", "")
        channel.Register(body) {}
        try {
            val model = SERegisterEventModel(
                "mobile",
                "success",
                null
            )
            SolarEngineManager.getInstance().trackAppRegister(model)
        } catch (e: Exception) {
            LogUtils.d("SolarEngine", "trackAppRegister 失败: $e")
        }
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value for the
     * activity's whole life. Otherwise the register and unregister calls no longer pair up.
     */
    protected open fun needsEventBus(): Boolean {
        return false
    }

    /**
     * Called once in onCreate, before setContentView and before any init hook.
     */
    abstract fun initBinding(): T


    /**
     * Runs after setContentView, followed by initData and then initEvent.
     */
    abstract fun initView()
    abstract fun initData()
    abstract fun initEvent()
    /**
     * With isVisible false, the decor stops fitting system windows, so content draws behind the
     * bars. The hidden navigation bar can be swiped back temporarily. The light-status-bar flag is
     * added in both cases.
     */
    fun setNavigationBarVisible(activity: Activity, isVisible: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, isVisible) // 让内容适配或不适配导航栏

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (isVisible) {
            controller.show(WindowInsetsCompat.Type.navigationBars()) // 显示导航栏
        } else {
            controller.hide(WindowInsetsCompat.Type.navigationBars()) // 隐藏导航栏（底部虚拟按键）
        }
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // 状态栏使用深色文字
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Padding the content view by the navigation height keeps it clear of the bar. It also
        // resets the left, top and right padding to 0.
        if (NavigationBarUtil.isNavigationBarShowed(activity)) {
            if (NavigationBarUtil.getNavigationHeight(activity) > 0) {
                activity.window.decorView.findViewById<View>(android.R.id.content).setPadding(
                    0,
                    0,
                    0,
                    NavigationBarUtil.getNavigationHeight(activity)
                )
            }
        }
    }

    fun showToast(context: Context, text: String) {
        ToastUtil.showToast(context, text)
    }

    /**
     * Uses this activity as the context, and a call with no argument passes "".
     */
    fun showToast(text: String? = "") {
        ToastUtil.showToast(this, text)
    }

    /**
     * Stays null until setLoadingDia runs, so showLoading and dismissLoading do nothing before
     * that.
     */
    private var loadingDialog: LoadingDialog? = null;
    fun showLoading() {
        // Any exception thrown by show is caught and discarded by runCatching.
        runCatching {
            loadingDialog?.show()
        }
    }

    fun onClick(title: String) {

    }

    fun dismissLoading() {
        runCatching {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Must run before showLoading. Each call replaces the stored dialog without dismissing the
     * previous one.
     */
    fun setLoadingDia(context: Context) {
        runCatching {
            loadingDialog = LoadingDialog.Builder(context)
                .create()
        }
    }

    /**
     * Holds the money argument of the last recordClick call whose traceId is 300009.
     */
    var moneyssssss = ""

    /**
     * The channel comes from channelCode when it is non-empty. Otherwise it is the first
     * comma-separated entry stored under "chan", so "a,b" gives "a", and it stays "" when nothing
     * is stored.
     */
    fun recordClick(
        traceId: Int? = null,
        templateId: String? = null,
        channelCode: String? = null,
        bizId: String? = null,
        money: String? = null,
        pageCode: String = "",
        functionCode: String = "",
        destCode: String = "",

        ) {
        var channel = ""

        if (!channelCode.isNullOrEmpty()) {
            channel = channelCode
        } else {
            if (SpUtils.getString(
                    this,
                    "chan",
                    ""
                )!!.length > 0
            ) channel =
                SpUtils.getString(this, "chan", "")!!.split(",")[0]
        }
        // For traceId 300009 the channel is replaced by ChannelUtils.getChannelName, and money
        // must be non-null or the !! throws a NullPointerException.
        if (traceId != null) {
            if (traceId == 300009) {
                moneyssssss = money!!
                channel=ChannelUtils.getChannelName(this)
            }
        }
        val request =
            RecordClickRequest(traceId, templateId, channel)
        // bizId is assigned only when non-empty, so otherwise the request keeps whatever
        // RecordClickRequest sets by default.
        if (!bizId.isNullOrEmpty()) {
            request.bizId = bizId
        }
        request.pageCode = pageCode
        request.functionCode = functionCode
        request.destCode = destCode
        if (traceId == 300009 && channel == "douyin_app") {
            recordClickViewModel.recordClick(request) { e ->
                LogUtils.e("recordClick", e.message ?: "")
            }
        } else {
            recordClickViewModel.recordClick(request) { e ->
                LogUtils.e("recordClick", e.message ?: "")
            }
        }


    }


    /**
     * Works like setNavigationBarVisible but for the status bar, without touching padding or icon
     * colour.
     */
    fun setStatusBarVisible(activity: Activity, isVisible: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, isVisible)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (isVisible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * The color argument is treated as the background behind the status bar. White has luminance
     * 1.0, which gives dark icons, and black gives 0.0, which gives light icons. A color of 0 is
     * transparent black, which would compute to luminance 0, so it is special-cased to dark icons.
     */
    fun setStatusBarTextColor(activity: Activity, color: Int) {
        val level = ColorUtils.calculateLuminance(color)
        val windowInsetsController =
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        // 透明或浅色背景时使用深色状态栏文字
        if (color == 0) {
            windowInsetsController.isAppearanceLightStatusBars = true
        } else {
            windowInsetsController.isAppearanceLightStatusBars = level >= 0.5
        }
    }


    /**
     * 沉浸状态栏
     */
    fun immersiveStatusBar(activity: Activity, contentColor: Int) {
        // Draws the layout edge to edge behind a transparent status bar. Assigning
        // systemUiVisibility overwrites any light-status-bar flag set earlier. That is why
        // setStatusBarTextColor has to run last to set the icon colour again through the insets
        // controller.
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setStatusBarTextColor(activity, contentColor)
    }

    /**
     * Activity-scoped view model that recordClick uses to send click records.
     */
    val recordClickViewModel: RecordClickViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With white as the reference colour, luminance 1.0 gives dark status bar icons.
        immersiveStatusBar(this, Color.WHITE)
        if (NavigationBarUtil.isNavigationBarShowed(this)) {
            if (NavigationBarUtil.getNavigationHeight(this) > 0) {
                window.decorView.findViewById<View>(android.R.id.content).setPadding(
                    0,
                    0,
                    0,
                    NavigationBarUtil.getNavigationHeight(this)
                )
            }
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The binding must exist before setContentView, and the init hooks run afterwards so the
        // views they use are already attached.
        binding = initBinding()
        setContentView(binding.root)

        initView()
        initData()
        initEvent()
        setDialog()
        // EventBus throws if a registered class declares no @Subscribe methods, so a subclass
        // returning true must declare at least one.
        if (needsEventBus()) {
            EventBus.getDefault().register(this)
        }

        // Push and time sync start only after consent. Push is resumed only when JPush reports no
        // connection.
        if (SpUtils.hasPrivacyConsent(this)) {
            if (!JPushInterface.getConnectionState(this)) {
                JPushInterface.resumePush(this)
            }
            TimeSyncHelper.ensureSynced(false)
        }
        // The observers are empty, so the activate, paid and register results are not acted on
        // here.
        channel.activate.observe(this) {

        }
        channel.paid.observe(this) {

        }
        channel.register.observe(this) {

        }
    }

    override fun onPause() {
        super.onPause()
        if (SpUtils.hasPrivacyConsent(this)) {
            TurboAgent.onPagePause()
        }
        isShowThisActivity = false
    }

    override fun onResume() {
        super.onResume()
        if (SpUtils.hasPrivacyConsent(this)) {
            TurboAgent.onPageResume()
        }
        isShowThisActivity = true
        // Forces portrait again in case something changed the orientation while the activity was
        // in the background.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * Subscriptions are cleared and EventBus unregistered before super.onDestroy, so no callback
     * reaches the activity during teardown.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Cancel only dismisses the dialog. Confirm opens the URL stored under "download" with
     * ACTION_VIEW, and any exception from that is caught and ignored.
     */
    private fun setDialog() {
        dialog = NewVersionDialog.Builder(this)
            .setOnCancelListener(object : OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }).setOnConfirmListener(object : OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    try {
                        LogUtils.d(
                            SpUtils.getString(
                                this@BaseActivity,
                                "download",
                                ""
                            )
                        )
                        ActivityUtils.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(
                                    SpUtils.getString(
                                        this@BaseActivity,
                                        "download",
                                        ""
                                    )
                                )
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            })
            .create()
    }

    /**
     * Registers the WeChat API with Content.WXAPPID, adds a Logger adapter and starts Bugly. Each
     * call adds another AndroidLogAdapter, so calling it twice prints every log message twice.
     */
    fun registerSDk() {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(this, Content.WXAPPID, true)
        api.registerApp(Content.WXAPPID)
        Logger.addLogAdapter(AndroidLogAdapter())
        CrashReport.initCrashReport(
            applicationContext, "YOUR_BUGLY_APP_ID",
            false
        )
    }

}

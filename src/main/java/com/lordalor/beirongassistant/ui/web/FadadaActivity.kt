/*
 * Hosts a WebView that loads the URL from the "report" extra and connects page actions to native
 * code. The WebViewClient turns tel: links into a permission-gated phone call, finishes with
 * RESULT_OK when a URL ends in the callback marker, and loads every other URL in the same view.
 * The WebChromeClient shows the back button by page title and answers page camera requests. Page
 * scripts call callBack, hello and noReport through the justTest bridge. hello fills list, which
 * the share dialog and openQQShare later read, so a share needs hello to have run first.
 */
package com.lordalor.beirongassistant.ui.web

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityFadadaBinding
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog
import com.lordalor.beirongassistant.ui.pay.PayReportActivity
import com.lordalor.beirongassistant.ui.pay.PayResultActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.report.ReportEvent
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import org.greenrobot.eventbus.EventBus

/**
 * 类用途:法大大
 */

class FadadaActivity : BaseActivity<ActivityFadadaBinding>()  {
    /**
     * Read from the "report" extra on first access; initView and the share paths dereference it
     * with !!, so the activity expects callers to supply this extra.
     */
    val url:String? by lazy{
        intent.getStringExtra("report")
    }
    /**
     * Replaced on each hello call; entries 0 and 1 are the two text arguments passed to the WeChat
     * and QQ share utilities.
     */
    var list: MutableList<String> = ArrayList()

    override fun initBinding(): ActivityFadadaBinding =ActivityFadadaBinding.inflate(layoutInflater)

    override fun initView() {
        LogUtils.e("url",url!!)
        // Tells ReportEvent subscribers to refresh as soon as this screen opens, before the page
        // has loaded.
        EventBus.getDefault().post(ReportEvent(Content.REFRESH_REPORT,null,false))
        // Settings, clients and the JavaScript bridge must be in place before loadUrl, or the
        // first page would load without JavaScript or the justTest object.
        initWebView()
        binding.web.loadUrl(url!!)
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
    private fun initWebView() {
        val websetting = binding.web.settings
        binding.web.requestFocusFromTouch()
        binding.web.isHorizontalFadingEdgeEnabled = true
        binding.web.isVerticalFadingEdgeEnabled = false
        binding.web.isVerticalScrollBarEnabled = false
        // Page scripts reach only the methods marked JavascriptInterface (callBack, hello,
        // noReport), under the name justTest.
        binding.web.addJavascriptInterface(this,"justTest")
        websetting.javaScriptEnabled = true
        websetting.javaScriptCanOpenWindowsAutomatically = true
        websetting.builtInZoomControls = true // 打开缩放功能
        websetting.displayZoomControls = true

        // 设置自动调节WebView显示内容到手机屏幕上
        websetting.loadWithOverviewMode = true
        websetting.defaultTextEncodingName = "utf-8"
        websetting.domStorageEnabled = true;
        binding.web.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                LogUtils.e("shouldOverrideUrlLoading",request)
                // The method returns true at once while the call permission is requested
                // asynchronously, so a tel: link is never loaded as a page.
                if (request.startsWith("tel:")) {
                    //    捕捉到电话拨打链接，用手机本身自带拨打功能
                    AppPermissionHelper.requestCallPhone(this@FadadaActivity,object :OnPermissionCallback{
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            // The call is placed only when every requested permission was granted;
                            // a partial grant does nothing.
                            if (allGranted){
                                startActivity(Intent(Intent.ACTION_CALL, Uri.parse(request)))
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            // Once the user has blocked further prompts, the request cannot appear
                            // again, so a toast points them to system settings.
                            if (doNotAskAgain) {
                                showToast(this@FadadaActivity, "请前往设置中授予APP相关权限")
                            }
                        }
                    })
                    return true
                }
                // A URL ending in this marker closes the web flow with RESULT_OK instead of
                // loading, e.g. "?a=1&fadada_appcallback=true" finishes the activity while
                // "?fadada_appcallback=true&a=1" is loaded normally.
                if (request.endsWith("fadada_appcallback=true")){
                    setResult(Activity.RESULT_OK)
                    finish()
                }else{
                    view.loadUrl(request)
                }
                return true
            }
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)


            }
        }
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                LogUtils.e("onReceivedTitle","title == $title")
                // The back button appears only on pages titled 文档签署 or 文档详情 (document signing,
                // document details); any other title, including null, hides it.
                if(title=="文档签署" || title=="文档详情"){
                    binding.ivBack.visibility = View.VISIBLE
                }else{
                    binding.ivBack.visibility = View.GONE
                }
            }
            // Every page media request first needs the app's camera permission; after a grant only
            // RESOURCE_VIDEO_CAPTURE is passed on, e.g. a video-plus-audio request is granted
            // video only, and a request without video is denied.
            override fun onPermissionRequest(request: PermissionRequest?) {
                AppPermissionHelper.requestCamera(this@FadadaActivity,object :OnPermissionCallback{
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (request != null) {
                            val granted = request.resources.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }.toTypedArray()
                            if (granted.isNotEmpty()) request.grant(granted) else request.deny()
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        // The pending page request is answered with deny so it is not left open.
                        request?.deny()
                        if (doNotAskAgain) {
                            showToast(this@FadadaActivity, "请前往设置中授予APP相关权限")
                        }
                    }
                })
            }
        }
        websetting.pluginState = WebSettings.PluginState.ON
        websetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Overrides the true set earlier, so pinch zoom still works through builtInZoomControls
        // but no on-screen zoom buttons are drawn.
        websetting.displayZoomControls = false
        websetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        websetting.supportMultipleWindows()
        websetting.setSupportMultipleWindows(true)

        // Appends the isAPP marker directly to the default user agent string, with no separator,
        // so pages or servers can match on it to detect this in-app WebView.
        websetting.userAgentString= websetting.userAgentString + "isAPP"
    }


    /**
     * Lets the page end the flow the same way as the callback URL: RESULT_OK to the caller, then
     * finish.
     */
    @JavascriptInterface
    fun callBack(){
        setResult(Activity.RESULT_OK)
        finish()
    }
    @JavascriptInterface
    fun hello(model: String) {
        Handler(Looper.getMainLooper()).post {
            // 更新 UI 组件的操作
            LogUtils.e("JavascriptInterface",model)
            list = model.split(",").toMutableList()
            // The second value is blanked when empty or the literal text null, e.g. "Title,null"
            // becomes ["Title", ""], so the share never shows the word null.
            if(list[1].isEmpty()||list[1]=="null"){
                list[1] = ""
            }

            ShareReportDialog.Builder(this)
                .setOnCancelClickListener {
                        dialog -> dialog.dismiss()
                }
                .setOnShareClickListener {
                        dialog, type ->
                    when(type){
                        0->{
                            //"打开微信分享"
                            WxShareUtils.shareWeb(this@FadadaActivity, Content.WXAPPID,url,
                                list[0], list[1], null, 0)
                        }
                        1->{
                            //"打开朋友圈分享"
                            WxShareUtils.shareWeb(this@FadadaActivity, Content.WXAPPID,url,
                                list[0], list[1], null, 1)
                        }
                        2->{
                            // QQ sharing writes a logo file first, so it runs at once only if
                            // storage permission is already held; otherwise the explanation dialog
                            // requests it and permissionCallback resumes openQQShare on a grant.
                            if (AppPermissionHelper.isShareStorageHeavyGranted(this@FadadaActivity)) {
                                openQQShare()
                            }else{
                                ExplainDialog(this@FadadaActivity,2) {
                                    AppPermissionHelper.requestShareStorageHeavy(this,permissionCallback)
                                }.show(this)
                            }
                        }
                        3->{
                            //"复制链接"
                            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip: ClipData = ClipData.newPlainText("Label", url)
                            clipboard.setPrimaryClip(clip)
                            showToast(this@FadadaActivity, "报告链接已复制到剪贴板")
                        }
                    }
                }
                .create().show()

        }
    }
    /**
     * Creates a Tencent instance with the app's provider authority, saves the icon_logo bitmap as
     * logo.png and shares the report URL with list entries 0 and 1 and that image path; without QQ
     * installed it only shows a toast.
     */
    fun openQQShare(){
        val tencent: Tencent = Tencent.createInstance(
            Content.QQAPPID,
            this@FadadaActivity,
            "com.lordalor.beirongassistant.provider"
        )
        if (tencent.isQQInstalled(this@FadadaActivity)){
            val imagePath = ImgDownLoadUtil.saveImg(
                this@FadadaActivity,
                BitmapFactory.decodeResource(resources, R.mipmap.icon_logo),
                "logo.png"
            )
            QQShareUtils.shareQQWeb(
                this@FadadaActivity, tencent,
                list[0], list[1], imagePath!!,url!!
            )
        }else{
            showToast(this@FadadaActivity, "未安装QQ")
        }
    }
    /**
     * Used by the storage request from the share dialog; only a full grant continues into
     * openQQShare.
     */
    val permissionCallback: OnPermissionCallback = object :OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted){
                openQQShare()
            }
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            if (doNotAskAgain) {
                showToast(this@FadadaActivity, "请前往设置中授予APP相关权限")
            }
        }
    }
    @JavascriptInterface
    fun noReport(){
        Handler(Looper.getMainLooper()).post {
            ActivityUtils.finishActivity(WeddingReportQueryActivity::class.java)
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            ActivityUtils.finishActivity(PayReportActivity::class.java)
            ActivityUtils.finishActivity(PayResultActivity::class.java)
            startActivity(Intent(this@FadadaActivity, ReportActivity::class.java))
            finish()
        }
    }

}

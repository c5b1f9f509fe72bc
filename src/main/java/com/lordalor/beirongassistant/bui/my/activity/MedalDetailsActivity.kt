/*
 * Shows one medal's detail page in a WebView and lets that page open a share dialog. initView
 * configures the WebView first, then parses the medal passed as JSON in the "item" extra, builds
 * the page URL from the H5 base, the medal id, the stored userId and the encoded userName, and
 * loads it. The page calls back through the bridge registered as justTest, where showShare moves
 * to the main thread and opens a ShareDialog for the parsed medal with the URL the page supplied.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.dialog.ShareDialog
import com.lordalor.beirongassistant.bui.my.mv.model.SysMedalResparam
import com.lordalor.beirongassistant.databinding.ActivityMedalDetailsBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.ui.login.YumingUtils

class MedalDetailsActivity : BaseActivity<ActivityMedalDetailsBinding>() {
    private var text = ""
    /**
     * Set in initView; showShare reads it, so the bridge relies on initView having run first.
     */
    private lateinit var model: SysMedalResparam
    private var userName = ""
    override fun initBinding(): ActivityMedalDetailsBinding {
        return ActivityMedalDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initWebView()
        // Both extras are required: if either is missing, !! throws during initView.
        text = intent.getStringExtra("item")!!
        userName = intent.getStringExtra("userName")!!
        model = Gson().fromJson(
            text,
            SysMedalResparam::class.java
        )
        val userId = SpUtils.getString(this, "userId", "")
        // Example: id 7, userId 42 and userName "a b" give
        // ...medal?medalId=7&userId=42&name=a%20b; only the name is encoded, and a missing userId
        // leaves "userId=" empty.
        val url =
            YumingUtils.getYumingH5() + "medal?medalId=" + model.id + "&userId=" + userId + "&name=" + Uri.encode(userName)
        LogUtils.e("当前加载界面" + url)
        binding?.webView?.loadUrl(url)
    }

    override fun initData() {
        binding?.titleLayout?.tvTitle?.setText("我的勋章")
    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
    }

    // 内部网页设置
    private fun initWebView() {
        val webSettings = binding?.webView!!.settings
        binding?.webView?.requestFocusFromTouch()
        binding?.webView?.isHorizontalFadingEdgeEnabled = true
        binding?.webView?.isVerticalFadingEdgeEnabled = false
        binding?.webView?.isVerticalScrollBarEnabled = false
        // Exposes this activity's @JavascriptInterface methods to page scripts as justTest, before
        // any page is loaded.
        binding?.webView?.addJavascriptInterface(this, "justTest")
        webSettings!!.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        webSettings.loadWithOverviewMode = true  //缩放至屏幕的大小
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
        webSettings.domStorageEnabled = true
        binding?.webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        });
        webSettings.pluginState = WebSettings.PluginState.ON //设置是否支持播放插件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // This later assignment wins over the earlier true, so zoom buttons stay hidden while zoom
        // itself stays on.
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.supportMultipleWindows() //多窗口
        webSettings.setSupportMultipleWindows(true)
        // Appends the marker with no separator so the page can tell it runs inside the app.
        webSettings.userAgentString = webSettings.userAgentString + "isAPP"
    }

    /**
     * H5传参
     */
    @JavascriptInterface
    fun showShare(url: String) {
        // Bridge calls arrive on a WebView thread rather than the UI thread, so the dialog work is
        // posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            recordClick(500072)
            LogUtils.e("返回url" + url)
            val dialog = ShareDialog(model)
            dialog.setUrl(url)
            dialog.show(this@MedalDetailsActivity)
        }
    }
}

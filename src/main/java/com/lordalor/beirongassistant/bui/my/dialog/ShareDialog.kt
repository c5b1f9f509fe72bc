/*
 * Shows a bottom dialog that loads a web page and, when a share button is tapped, takes a long
 * screenshot of that page and sends the bitmap to the channel picked by an integer code.
 * clickListener maps each button to a code from 0 to 5. createShareImg captures the WebView to a
 * timestamped JPEG path and, on success, passes the code to saveShare. saveShare then shares to
 * WeChat chat or friends, Alipay or QQ, saves to the gallery, or copies an invite link. setUrl
 * must come before setLayoutData, because the url field is read only there.
 */
package com.lordalor.beirongassistant.bui.my.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.my.mv.model.SysMedalResparam
import com.lordalor.beirongassistant.databinding.DialogShapeBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.AliShareUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.saveImageToGallery
import com.lordalor.beirongassistant.utils.screenshot.Screenshot
import com.lordalor.beirongassistant.utils.screenshot.ScreenshotListener

import java.io.File

class ShareDialog(val item: SysMedalResparam) : BaseDialog<DialogShapeBinding>() {
    /**
     * Set in saveShare before any channel runs; openQQShare reads it, so calling openQQShare
     * before a successful capture throws UninitializedPropertyAccessException.
     */
    lateinit var imageBitmap: Bitmap
    /**
     * Stays empty unless setUrl replaces it.
     */
    private var url: String = ""
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogShapeBinding {
        return DialogShapeBinding.inflate(layoutInflater)
    }

    fun setUrl(url: String) {
        this.url = url
    }

    @SuppressLint("JavascriptInterface")
    override fun setLayoutData() {
        // Settings are applied before loadUrl so that JavaScript, DOM storage and the user agent
        // suffix already hold for the first page load.
        initWebView()
        setDialogBottom()
        binding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val settings = binding.webView.settings
        binding.webView.requestFocusFromTouch()
        binding.webView.isHorizontalFadingEdgeEnabled = true// 设置水平渐变色
        binding.webView.isVerticalFadingEdgeEnabled = false// 设置垂直渐变色
        binding.webView.isVerticalScrollBarEnabled = false // 垂直不显示进度条
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposes this dialog object to page scripts under the name justTest, and only on API
            // 17 and later.
            binding.webView.addJavascriptInterface(this, "justTest")
        }

        //支持js
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        //设置内置缩放，可自由缩放
        settings.builtInZoomControls = true //使用内置缩放机制 false为关闭缩放功能
        settings.displayZoomControls = true //显示webview缩放按钮
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true) //支持缩放

        settings.defaultTextEncodingName = "utf-8"//设置编码格式
        settings.domStorageEnabled = true //开启 DOM storage API 功能
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }
        settings.pluginState = WebSettings.PluginState.ON
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // This later assignment overrides the earlier true, so zoom still works by gesture but the
        // on-screen zoom buttons stay hidden.
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 网页适配手机
        settings.supportMultipleWindows()
        settings.setSupportMultipleWindows(true)
        // Appends isAPP to the existing user agent with no separator, so a page can find the app
        // by checking for this substring.
        settings.userAgentString += "isAPP"
    }

    /**
     * Renders a view at its current size into a new ARGB_8888 bitmap. For example, a 300x400 view
     * at left 20, top 100 is laid out at 0,0 to 300,400 and drawn. It is then put back at 20,100
     * to 320,500, and the bitmap takes 300*400*4 = 480,000 bytes.
     */
    fun viewToBitmap(view: View): Bitmap {
        //保存布局参数
        val left = view.left
        val top = view.top
        val right = view.right
        val bottom = view.bottom
        //指定模拟大小的视图规格
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        //视图发送大小
        view.measure(measuredWidth, measuredHeight)
        //视图确定布局确定后的大小和位置
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap =
            Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            ) //根据宽度和高度生成bitmap
        val canvas = Canvas(bitmap)
        view.draw(canvas) //生成一个模拟的画布，将内容填充到位图中
        // 视图重置内容
        view.layout(left, top, right, bottom)
        return bitmap
    }

    /**
     * Codes: 0 WeChat chat, 1 WeChat friends, 2 Alipay, 3 QQ, 4 save to gallery, 5 copy link. The
     * first, second and save buttons also record a click id before the capture.
     */
    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
        Click.viewClick(binding.tvWechat).subscribe {
            recordClick(500073)
            createShareImg(0)
        }
        Click.viewClick(binding.tvFriend).subscribe {
            recordClick(500074)
            createShareImg(1)
        }
        Click.viewClick(binding.tvZfb).subscribe {
            createShareImg(2)
        }
        Click.viewClick(binding.tvQq).subscribe {
            createShareImg(3)
        }
        Click.viewClick(binding.bctp).subscribe {
            //保存图片
            recordClick(500075)
            createShareImg(4)
        }
        Click.viewClick(binding.tvLink).subscribe {
            createShareImg(5)
        }
    }
    private fun createShareImg(type: Int) {
        // Scrolls the page back to the top before the long capture starts.
        binding.webView.scrollTo(0, 0)
        // 设置Bitmap类型的缓存路径
        val storePath: String
        // On Android Q and later the file goes under the app-specific external directory, in
        // shareData; below Q it goes under the public storage directory, in photo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 针对android Q及以上版本
            storePath = BaseContext.appContext.getExternalFilesDir(null).toString()+"/shareData/"
        } else {
            // 针对android Q以下版本
            storePath = Environment.getExternalStorageDirectory().absolutePath + File.separator +"photo"
        }
        // The current time in milliseconds names the JPEG, so repeated shares write separate
        // files.
        Screenshot.Builder(requireContext())
            .setTarget(binding.webView)
            .setScreenshotType(true)  // true：长截图  false：普通截图
            .setFilePath(
                File(
                    storePath,
                    "${System.currentTimeMillis()}.jpg"
                ).absolutePath
            ) // 设置保存位置和文件命名
            .setScreenshotListener(object : ScreenshotListener {
                override fun onSuccess(bitmap: Bitmap, isLongScreenshot: Boolean) {
                    LogUtils.e("MainActivity", "onSuccess")
                    // The button code is captured by this listener and reaches saveShare only
                    // after the screenshot succeeds.
                    saveShare(type,bitmap,storePath)
                }

                // A failed capture is logged and the user is told. Nothing is shared.
                override fun onFail(code: Int, errorInfo: String) {
                    LogUtils.e("MainActivity", "onFail = $errorInfo")
                    ToastUtil.showToast(requireContext(), "截图失败，请重试")
                }

                override fun onPreStart() {
                    LogUtils.e("MainActivity", "onPreStart")
                }
            })
            .build().start()
    }
    /**
     * Stores the bitmap first, because the QQ branch reads imageBitmap instead of taking the
     * bitmap as a parameter.
     */
    fun saveShare(type:Int,bitmap: Bitmap,storePath:String){
        imageBitmap = bitmap
        when(type){
            0->{
                // The two WeChat cases differ only in the last argument: 0 for the chat button and
                // 1 for the friends button.
                WxShareUtils.shareImg(requireContext(),Content.WXAPPID,bitmap,false,0)
            }
            1->{
                WxShareUtils.shareImg(requireContext(),Content.WXAPPID,bitmap,false,1)
            }
            2->{
                AliShareUtils.shareImg(requireContext(), bitmap)
            }
            3->{
                openQQShare()
            }
            4->{
                //保存图片
                if (saveImageToGallery().saveBitmap(requireContext(), bitmap)) {
                    ToastUtil.showToast(requireContext(), "已保存到相册")
                }

            }
            5->{
                // Default is an empty string, but the !! below still throws if the stored value
                // comes back null.
                val phone = SpUtils.getString(requireContext(), "phone", "")
                val userId = SpUtils.getString(requireContext(), "userId", "")
                // The query is appended directly, so the separator before name= must already be
                // part of URL.inviteUrl. The link case uses the stored phone and user id and
                // ignores the captured bitmap.
                val shareUrl = URL.inviteUrl+"name=${PhoneUtil.maskMobile(phone!!)}&userId=$userId"
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        shareUrl
                    )
                )
                ToastUtil.showToast(requireContext(), "已复制到剪贴板");
            }
        }
    }

    fun openQQShare(){
        // The provider authority is the app package name followed by .provider.
        val tencent: Tencent =  Tencent.createInstance(
            Content.QQAPPID,
            requireContext(),
            "${AppUtils.getAppPackageName()}.provider"
        )
        if (tencent.isQQInstalled(requireContext())) {
            // The bitmap is first written to a file, because the QQ share call takes a file path.
            val file = saveImageToGallery().saveBitmapToFile(requireContext(),imageBitmap)
            QQShareUtils.shareQQImg(requireActivity(),tencent,file.path,AppUtils.getAppName())
        } else {
            ToastUtil.showToast(requireContext(), "未安装QQ")
        }
    }
    /**
     * Opens the QQ share only when every requested permission is granted. A denial marked never
     * asks the user to grant the permissions in settings.
     */
    private val permissionCallback1 = object : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) {
                openQQShare()
            }
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            super.onDenied(permissions, never)
            if (never) {
                ToastUtil.showToast(requireContext(), "请前往设置中授予APP相关权限")
            }
        }
    }
}

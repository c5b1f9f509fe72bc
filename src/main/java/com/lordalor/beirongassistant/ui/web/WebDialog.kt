/*
 * Shows a share sheet for one web link, sending it to Wechat, Wechat with a different final
 * argument, QQ, or the clipboard. setLayoutData splits model into the url, title, content and
 * image fields, and the click handlers read those fields later. The QQ button first checks storage
 * permission. If it is missing, it shows an explanation dialog whose action requests permission,
 * and permissionCallback then carries on with openQQShare. openQQShare does its work on a new
 * thread and falls back to a saved logo image when image is empty.
 */
package com.lordalor.beirongassistant.ui.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.DialogWebBinding
import com.lordalor.beirongassistant.utils.Click.viewClick
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper

/**
 * bitmap may be null and is handed unchanged to both Wechat share calls.
 */
class WebDialog(val model: String, val bitmap: Bitmap? = null) :
    BaseDialog<DialogWebBinding>() {

    /**
     * These four fields stay empty whenever model has fewer parts than their position.
     */
    var url = ""
    var title = ""
    var content = ""
    var image = ""
    val handler = Handler(Looper.getMainLooper())

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWebBinding {
        return DialogWebBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        LogUtils.e("web地址" + model)
        setDialogBottom()
        // model is "url,title,content,image"; missing parts keep their defaults
        try {
            val split = model.split(",").toMutableList()
            if (split.isNotEmpty()) {
                url = split[0]
            }
            if (split.size > 1) {
                title = split[1]
            }
            if (split.size > 2) {
                content = split[2]
            }
            if (split.size > 3) {
                image = split[3]
            }
        } catch (e: Exception) {

        }
    }

    override fun clickListener() {
        binding.tvWechat.viewClick().subscribe {
            WxShareUtils.shareWeb(
                requireContext(),
                Content.WXAPPID,
                url, title, content, bitmap, 0
            )
            dismiss()
        }
        // Identical to the Wechat button except that the last argument to shareWeb is 1 instead of
        // 0.
        binding.tvFriend.viewClick().subscribe {
            WxShareUtils.shareWeb(
                requireContext(),
                Content.WXAPPID,
                url, title, content, bitmap, 1
            )
            dismiss()
        }
        binding.tvCancel.viewClick().subscribe {
            dismiss()
        }
        binding.tvQq.viewClick().subscribe {
            // With permission already granted the share runs at once; otherwise nothing is shared
            // until permissionCallback reports a full grant.
            if (AppPermissionHelper.isShareStorageHeavyGranted(requireContext())) {
                openQQShare(bitmap)
            } else {
                val explainDialog = ExplainDialog(requireActivity(), 2) {
                    AppPermissionHelper.requestShareStorageHeavy(requireActivity(), permissionCallback)
                }
                explainDialog.show(requireContext())
            }
        }
        binding.tvLink.viewClick().subscribe {

            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("Label", url.split("&userId")[0])
            clipboard.setPrimaryClip(clip)

            ToastUtil.showToast(requireContext(), "报告链接已复制到剪贴板")
            dismiss()
        }
    }

    /**
     * onGranted shares only when every requested permission was granted; onDenied shows the
     * settings hint only for a permanent denial and otherwise does nothing further.
     */
    private val permissionCallback = object : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                openQQShare(bitmap)
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            if (doNotAskAgain) {
                ToastUtil.showToast(requireContext(), "请前往设置中授予APP相关权限")
            }
        }


    }

    fun openQQShare(bitmap: Bitmap?) {
        // Keeps the Tencent setup and the logo file write off the main thread.
        Thread {
            val mTencent = Tencent.createInstance(
                Content.QQAPPID,
                requireContext(),
                "com.lordalor.beirongassistant.provider"
            )
            if (mTencent.isQQInstalled(requireContext())) {
                var path = ""
                // A non-empty image from model is used directly as the thumbnail path; otherwise
                // the bundled logo is decoded, saved as "logo.png", and the returned path is used.
                if (image.isNotEmpty()) {
                    path = image
                } else {
                    val bitmapicon = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_logo
                    )
                    path = ImgDownLoadUtil.saveImg(requireContext(), bitmapicon, "logo.png")

                }
                LogUtils.e("title=${title} content=${content} path=${path} url=${url}")

                QQShareUtils.shareQQWeb(
                    requireActivity(), mTencent,
                    title, content, path, url
                )
            } else {
                ToastUtil.showToast(requireContext(), "未安装QQ")
            }
            dismiss()
        }.start()
    }

    fun completeUrl(input: String): String {
        // Matches an optional http or https scheme, dotted host labels, a final label with a 2–6
        // letter ending, and an optional path without whitespace.
        val regex = "^(https?:\\/\\/)?(([a-zA-Z0-9_-]+)\\.)*([a-zA-Z0-9_-]+\\.[a-zA-Z]{2,6})(\\/[^\\s]*)?$".toRegex()
        var url: String
        if (!regex.matches(input)) {
            url = if (input.contains(".")) {
                "https://$input"
            } else {
                "https://www.$input"
            }
        } else {
            url = input
        }
        return url
    }
}

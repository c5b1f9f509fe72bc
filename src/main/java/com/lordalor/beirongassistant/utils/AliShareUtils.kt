/*
 * Shares images and web pages to Alipay by building SDK requests and passing them to the shared
 * AlipayApiUtil.alipayApi object. The bitmap routes try a chain of attempts and stop at the first
 * sendReq that returns true. shareImgByImageData starts with in-memory JPEG bytes, then a path
 * from saveFile, then a file from saveBitmapToFile, then the Bitmap object itself; shareImg skips
 * the byte step. Uri and URL input is either decoded into a bitmap or sent as a remote image URL.
 * Every entry point except sendLocalImage checks that Alipay is installed before any request is
 * sent. Failures are reported through log lines and toasts rather than return values.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.alipay.share.sdk.openapi.APImageObject
import com.alipay.share.sdk.openapi.APMediaMessage
import com.alipay.share.sdk.openapi.APWebPageObject
import com.alipay.share.sdk.openapi.SendMessageToZFB
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.AlipayApiUtil
import java.io.ByteArrayOutputStream
import java.io.File

object AliShareUtils {

    /**
     * This is the size limit for the in-memory JPEG, 512 * 1024 = 524288 bytes.
     */
    private const val MAX_IMAGE_DATA_BYTES = 512 * 1024

    /**
     * The installed flag comes from the shared API object alone, and the context argument is not
     * read.
     */
    fun checkAliPay(context: Context): Boolean {
        return AlipayApiUtil.alipayApi.isZFBAppInstalled
    }

    fun shareImgByImageData(context: Context, bitmap: Bitmap) {
        if (!checkAliPay(context)) {
            ToastUtil.showToast(context, "请先安装支付宝")
            return
        }

        // A recycled or zero-size bitmap cannot be compressed or saved, so the share ends here
        // with a toast.
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            LogUtils.e(
                "AliShareUtils",
                "shareImgByImageData invalid bitmap recycled=${bitmap.isRecycled} size=${bitmap.width}x${bitmap.height}"
            )
            ToastUtil.showToast(context, "图片加载失败，请稍后重试")
            return
        }


        // Null or empty bytes, or a false sendReq, fall through to the file routes.
        val bytes = compressBitmapForAlipay(bitmap)
        if (bytes != null && bytes.isNotEmpty()) {
            LogUtils.d("AliShareUtils", "shareImgByImageData bytes=${bytes.size}")
            if (sendImageObject(APImageObject(bytes), "ImageDataShare")) {
                return
            }
            LogUtils.e("AliShareUtils", "imageData sendReq failed, fallback path")
        }


        // An empty path or a missing file skips this step without calling the SDK.
        var localImagePath = saveImageToGallery().saveFile(context, bitmap)
        if (localImagePath.isNotEmpty() && File(localImagePath).exists() && sendLocalImage(
                localImagePath
            )
        ) {
            return
        }


        // The file must exist and be non-empty before its path is sent.
        val file = saveImageToGallery().saveBitmapToFile(context, bitmap)
        localImagePath = file.absolutePath
        if (file.exists() && file.length() > 0 && sendLocalImage(localImagePath)) {
            return
        }

        // Only a false result from this last attempt produces the failure toast.
        LogUtils.e("AliShareUtils", "shareImgByImageData fallback APImageObject(Bitmap)")
        if (!sendImageObject(APImageObject(bitmap), "ImageShare")) {
            ToastUtil.showToast(context, "分享失败，请稍后重试")
        }
    }

    /**
     * Encodes the bitmap as JPEG, stepping quality down 85, 70, 55, 40. If the output is still
     * over the limit at 40, both sides shrink to 80% and quality restarts at 85. For example, a
     * 1000x800 image that is too big at 40 becomes 800x640 and is tried again from 85. Returns
     * null if encoding throws or produces no bytes.
     */
    private fun compressBitmapForAlipay(bitmap: Bitmap): ByteArray? {
        return try {
            var workingBitmap = bitmap
            var shouldRecycleCurrent = false
            var quality = 85
            val baos = ByteArrayOutputStream()

            while (true) {
                baos.reset()
                workingBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                if (baos.size() <= MAX_IMAGE_DATA_BYTES) {
                    break
                }

                if (quality > 40) {
                    quality -= 15
                    continue
                }

                val scaledWidth = (workingBitmap.width * 0.8f).toInt().coerceAtLeast(1)
                val scaledHeight = (workingBitmap.height * 0.8f).toInt().coerceAtLeast(1)
                // Truncation stops the shrinking once a side reaches 1, because 1 * 0.8 gives 0,
                // which is raised back to 1. The loop then ends and returns the last bytes, even
                // if they are over the limit.
                if (scaledWidth >= workingBitmap.width || scaledHeight >= workingBitmap.height) {
                    break
                }

                val scaledBitmap = Bitmap.createScaledBitmap(
                    workingBitmap,
                    scaledWidth,
                    scaledHeight,
                    true
                )
                // Frees the previous scaled copy; the caller's bitmap is never recycled here.
                if (shouldRecycleCurrent && workingBitmap != bitmap && !workingBitmap.isRecycled) {
                    workingBitmap.recycle()
                }
                workingBitmap = scaledBitmap
                // createScaledBitmap may return its source, so only a distinct copy is marked for
                // recycling.
                shouldRecycleCurrent = scaledBitmap != bitmap
                quality = 85
            }

            // The bytes are already held in baos, so the last scaled copy can be freed before the
            // array is taken.
            if (shouldRecycleCurrent && !workingBitmap.isRecycled) {
                workingBitmap.recycle()
            }
            baos.toByteArray().takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            LogUtils.e("AliShareUtils", "compressBitmapForAlipay failed", e)
            null
        }
    }

    /**
     * The transaction is the prefix plus the current milliseconds. The SDK's boolean result
     * decides whether callers try their next fallback.
     */
    private fun sendImageObject(imageObject: APImageObject, transactionPrefix: String): Boolean {
        val message = APMediaMessage()
        message.mediaObject = imageObject
        val req = SendMessageToZFB.Req()
        req.message = message
        req.transaction = transactionPrefix + System.currentTimeMillis()
        return AlipayApiUtil.alipayApi.sendReq(req)
    }


    /**
     * Works like shareImgByImageData without the in-memory byte attempt.
     */
    fun shareImg(context: Context, bitmap: Bitmap) {
        if (!checkAliPay(context)) {
            ToastUtil.showToast(context, "请先安装支付宝")
            return
        }

        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            LogUtils.e(
                "AliShareUtils",
                "invalid bitmap recycled=${bitmap.isRecycled} size=${bitmap.width}x${bitmap.height}"
            )
            ToastUtil.showToast(context, "图片加载失败，请稍后重试")
            return
        }

        var localImagePath = saveImageToGallery().saveFile(context, bitmap)
        if (localImagePath.isNotEmpty() && File(localImagePath).exists() && sendLocalImage(localImagePath)) {
            return
        }

        val file = saveImageToGallery().saveBitmapToFile(context, bitmap)
        localImagePath = file.absolutePath
        if (file.exists() && file.length() > 0 && sendLocalImage(localImagePath)) {
            return
        }

        LogUtils.e("AliShareUtils", "fallback to APImageObject(Bitmap)")
        if (!sendImageObject(APImageObject(bitmap), "ImageShare")) {
            ToastUtil.showToast(context, "分享失败，请稍后重试")
        }
    }

    /**
     * 分享网络图片URL
     */
    fun shareNetworkImage(context: Context, imageUrl: String) {
        if (!checkAliPay(context)) {
            ToastUtil.showToast(context, "请先安装支付宝")
            return
        }

        val normalizedUrl = imageUrl.trim()
        if (normalizedUrl.isEmpty() ||
            !(normalizedUrl.startsWith("http://") || normalizedUrl.startsWith("https://"))
        ) {
            LogUtils.e("AliShareUtils", "invalid imageUrl: $imageUrl")
            ToastUtil.showToast(context, "图片地址无效")
            return
        }

        // URL 长度限制，避免过长或异常
        if (normalizedUrl.length > 10 * 1024) {
            LogUtils.e("AliShareUtils", "imageUrl too long: ${normalizedUrl.length}")
            ToastUtil.showToast(context, "图片地址过长")
            return
        }

        // Only imageUrl is set on the image object; no bytes or path go with it.
        val imageObject = APImageObject()
        imageObject.imageUrl = normalizedUrl

        val message = APMediaMessage()
        message.mediaObject = imageObject

        val req = SendMessageToZFB.Req()
        req.message = message
        req.transaction = "ImageShare" + System.currentTimeMillis()
        val ok = AlipayApiUtil.alipayApi.sendReq(req)
        if (!ok) {
            LogUtils.e("AliShareUtils", "shareNetworkImage sendReq failed: $normalizedUrl")
            ToastUtil.showToast(context, "分享失败，请稍后重试")
        }
    }

    /**
     * 分享图片Uri
     */
    fun shareImg(context: Context, imageUri: Uri) {
        // A null scheme also takes the local branch, and the comparison is case-sensitive.
        if (imageUri.scheme != "http" && imageUri.scheme != "https") {
            // A local image (content or file Uri) is read and sent by the bitmap routes.
            val bitmap = runCatching { context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap == null) ToastUtil.showToast(context, "图片加载失败，请稍后重试") else shareImg(context, bitmap)
            return
        }
        // The remote string is trimmed and validated again inside shareNetworkImage.
        shareNetworkImage(context, imageUri.toString())
    }

    /**
     * Sends a file path without checking that Alipay is installed. A missing or empty file returns
     * false before any request is made, so callers move on to their next fallback.
     */
    fun sendLocalImage(path: String): Boolean {
        val file = File(path)
        if (!file.exists() || file.length() <= 0) {
            LogUtils.e("AliShareUtils", "local image missing: $path")
            return false
        }
        val imageObject = APImageObject()
        imageObject.imagePath = path
        val message = APMediaMessage()
        message.mediaObject = imageObject
        val req = SendMessageToZFB.Req()
        req.message = message
        req.transaction = "image" + System.currentTimeMillis()
        val ok = AlipayApiUtil.alipayApi.sendReq(req)
        if (!ok) LogUtils.e("AliShareUtils", "sendLocalImage sendReq failed: $path")
        return ok
    }


    /**
     * 分享网页链接
     */

    fun sendWebPage(
        context: Context,
        webpageUrl: String,
        title: String,
        description: String,
        thumbUrl: String? = null
    ) {
        if (!checkAliPay(context)) {
            ToastUtil.showToast(context, "请先安装支付宝")
            return
        }

        // The webpage URL is passed on without validation.
        val webpageObj = APWebPageObject()
        webpageObj.webpageUrl = webpageUrl

        val msg = APMediaMessage()
        msg.mediaObject = webpageObj
        msg.title = title
        msg.description = description
        // A null or blank thumbUrl leaves the message without a thumbnail.
        if (!thumbUrl.isNullOrBlank()) {
            msg.thumbUrl = thumbUrl
        }

        val req = SendMessageToZFB.Req()
        req.message = msg
        req.transaction = "WebShare" + System.currentTimeMillis()
        val ok = AlipayApiUtil.alipayApi.sendReq(req)
        if (!ok) {
            LogUtils.e("AliShareUtils", "sendWebPage sendReq failed")
            ToastUtil.showToast(context, "分享失败，请稍后重试")
        }
    }

    /**
     * @deprecated 请使用 [shareNetworkImage]；本方法实际走网页 Card 缩略图，不是纯图片分享
     */

    @Deprecated("请使用 shareNetworkImage；本方法实际走网页 Card 缩略图，不是纯图片分享")
    fun sendImage(context: Context, url: String) {
        // The URL is used only as the thumbnail: webpageUrl is empty and the title and description
        // are fixed, so a blank url gives a card with no thumbnail.
        sendWebPage(context, "", "分享标题", "分享内容描述", url)
    }
}

/*
 * Renders text as a QR code bitmap with ZXing and can stamp a smaller image over its centre.
 * createQRCodeBitmap builds an encode-hint table from the optional string arguments, asks
 * QRCodeWriter for a width×height module matrix, and paints each cell in one of two colours into
 * an ARGB_8888 bitmap. addLogo takes such a bitmap and draws it, with a scaled and centred logo on
 * top, onto a fresh bitmap of the same size, so a caller typically runs the two in sequence.
 */
package com.lordalor.beirongassistant.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/**
 * 二维码生成工具类
 */
object QRCodeUtil {
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        characterSet: String?,
        errorCorrectionLevel: String?,
        margin: String?,
        colorBlack: Int,
        colorWhite: Int
    ): Bitmap? {
        // Null or empty content yields null before any encoding is attempted.
        return if (TextUtils.isEmpty(content)) {
            null
        } else try {
            var hst: Hashtable<EncodeHintType, Any?>? = null
            // A negative width or height skips encoding and falls through to the null below.
            if (width >= 0 && height >= 0) {
                hst = Hashtable()
                // Each hint is added only when its string is non-empty, so ZXing's defaults apply
                // to any hint left out.
                if (!TextUtils.isEmpty(characterSet)) {
                    hst[EncodeHintType.CHARACTER_SET] = characterSet
                }
                if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                    hst[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
                }
                if (!TextUtils.isEmpty(margin)) {
                    hst[EncodeHintType.MARGIN] = margin
                }
                val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst)
                // Pixels are stored row by row with a stride of width; for width 200, cell (x=3,
                // y=2) lands at index 2*200+3 = 403.
                val pixelsArray = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // A set matrix cell is a dark module and gets colorBlack; every other cell
                        // gets colorWhite.
                        if (matrix[x, y]) {
                            pixelsArray[y * width + x] = colorBlack
                        } else {
                            pixelsArray[y * width + x] = colorWhite
                        }
                    }
                }
                val bt = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bt.setPixels(pixelsArray, 0, width, 0, 0, width, height)
                return bt
            }
            null
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    fun addLogo(
        srcBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        percent: Float
    ): Bitmap? {
        if (srcBitmap == null) {
            return null
        }
        // Without a logo the same source bitmap object is returned, not a copy.
        if (logoBitmap == null) {
            return srcBitmap
        }
        // 获取图片的宽高
        val scale = if (percent < 0 || percent > 1) 0.2f else percent
        // In the scale chosen above, a percent outside 0..1 falls back to 0.2, and the logo is
        // later sized to that fraction of the source on each axis.
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height
        // Drawing into a new bitmap leaves srcBitmap unchanged.
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        // Scaling about the centre with separate x and y factors stretches the logo to the
        // source's aspect ratio. For example, a 400×400 source, a 100×100 logo and a scale of 0.2
        // give a factor of 0.8, so the logo placed at 150..250 below shrinks about 200 to
        // 160..240, an 80-pixel square that stays centred.
        canvas.scale(
            srcWidth * scale / logoWidth,
            srcHeight * scale / logoHeight, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat()
        )
        canvas.drawBitmap(
            logoBitmap, (srcWidth / 2 - logoWidth / 2).toFloat(),
            (srcHeight / 2 - logoHeight / 2).toFloat(), null
        )
        return bitmap
    }
}

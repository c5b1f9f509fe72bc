package com.lordalor.beirongassistant.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {
    /** Drops trailing zeros after the decimal point, and the point itself: "12.50" -> "12.5", "3.00" -> "3". */
    fun subZeroAndDot(s: String?): String {
        if (s == null) return ""
        return if (s.contains('.')) s.trimEnd('0').trimEnd('.') else s
    }

    /** The bitmap as PNG bytes (used as WeChat share thumbnails); recycles it when needRecycle. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}

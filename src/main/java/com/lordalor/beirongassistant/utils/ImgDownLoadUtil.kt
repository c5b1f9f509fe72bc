package com.lordalor.beirongassistant.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object ImgDownLoadUtil {
    /**
     * Writes the bitmap as a PNG into the app's Pictures folder (no storage permission needed)
     * and returns the file's path, which the QQ share takes as its image; "" when the write fails.
     * A name without an extension gets ".png"; characters no file name may hold (as in a time
     * "yyyy-MM-dd HH:mm:ss") become "_".
     */
    fun saveImg(context: Context, bitmap: Bitmap, name: String): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val fileName = name.replace(Regex("[\\\\:*?\"<>|]"), "_")
        val file = File(dir, if (fileName.contains('.')) fileName else "$fileName.png")
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            LogUtils.e("saveImg", e)
            ""
        }
    }

    /** Downloads and decodes the image at the URL. Blocking: call it off the main thread. */
    fun netToLocalBitmap(imgUrl: String?): Bitmap? {
        if (imgUrl.isNullOrEmpty()) return null
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(imgUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            LogUtils.e("netToLocalBitmap", e)
            null
        } finally {
            connection?.disconnect()
        }
    }
}

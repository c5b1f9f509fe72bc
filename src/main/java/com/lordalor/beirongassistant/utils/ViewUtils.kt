/*
 * Renders a View into a white-backed ARGB_8888 bitmap, measuring and laying it out first if it has
 * no size yet. It also writes bitmaps as PNGs into a Pictures folder under the first external
 * media directory. After writing, it broadcasts a media-scanner request for the new file.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseContext
import java.io.File
import java.io.FileOutputStream

object ViewUtils {


  fun View.toBitmap(height:Int=0,scroll:Boolean=false):Bitmap?{
        // 如果当前View没有完成绘制，那么按照wrap_content的方式先来测量再布局
        if (this.width == 0 || this.height == 0) this.apply {
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // Layout fixes the bounds at the measured size, which draw and createBitmap below rely
            // on.
            layout(0, 0, this.measuredWidth, this.measuredHeight)
        }
        // 绘制图片
        val bitmap = try {
            // A positive height replaces only the bitmap height, cropping or padding the bottom. A
            // zero measured width makes createBitmap throw, and only OutOfMemoryError is turned
            // into null.
            Bitmap.createBitmap(
                this.measuredWidth,
                if (height> 0)height else this.measuredHeight,
                Bitmap.Config.ARGB_8888
            ).also { created ->
                val canvas = Canvas(created).apply { drawColor(Color.WHITE) }
                draw(canvas)
            }
        } catch (e: OutOfMemoryError) {
            null
        }
        return bitmap
    }

    fun saveBitmapToGallery(bitmap: Bitmap, description: String) {
        val directory = BaseContext.appContext.externalMediaDirs.firstOrNull()?.let {
            File(it, Environment.DIRECTORY_PICTURES).also { directory ->
                directory.mkdirs()
            }
        }
        // The let block ends in a Unit-valued try, so the run branch fires only when no media
        // directory was found.
        directory?.let {
            val currentTime = System.currentTimeMillis()
            // Names take the form millis_description.png, for example 1234_share.png for the
            // description share.
            val fileName = "${currentTime}_$description.png"
            val imgFile = File(it, fileName)
            try {
                FileOutputStream(imgFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                BaseContext.appContext.scanFile(imgFile) // 通知系统刷新
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }?:run {
            LogUtils.e("错误--------处理没有存储目录的情况")
        }
    }

    // 扩展函数，用于通知系统刷新媒体库
    fun Context.scanFile(file: File) {
        val uri = Uri.fromFile(file)
        // The MIME type is fixed to PNG, matching what saveBitmapToGallery writes.
        // setDataAndType: setting the type alone would clear the file's Uri.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            setDataAndType(uri, "image/png")
        }
        sendBroadcast(intent)
    }
}

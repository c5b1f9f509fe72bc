package com.lordalor.beirongassistant.utils.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import java.io.File
import java.io.FileOutputStream

/**
 * Draws a view into a Bitmap: what it shows now, or as a long screenshot its whole content
 * (a WebView's page, a scroll view's child), writes it as a JPEG to the file path when one is set,
 * and hands the bitmap to the listener.
 */
class Screenshot private constructor(
    private val target: View?,
    private val isLong: Boolean,
    private val filePath: String?,
    private val listener: ScreenshotListener?
) {
    fun start() {
        val view = target ?: return fail(ERROR_NO_TARGET, "no target view")
        listener?.onPreStart()
        // Posted, so the view has been laid out before it is measured and drawn.
        view.post {
            try {
                // A long shot of a scroll view draws its child, which holds the whole content.
                val content = if (isLong && (view is ScrollView || view is NestedScrollView)) {
                    (view as ViewGroup).getChildAt(0) ?: view
                } else view
                val width = view.width
                val height = when {
                    content !== view -> maxOf(view.height, content.height)
                    isLong && view is WebView ->
                        maxOf(view.height, (view.contentHeight * view.resources.displayMetrics.density).toInt())
                    else -> view.height
                }
                if (width <= 0 || height <= 0) return@post fail(ERROR_EMPTY, "the view has no size")
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                // Drawn directly, a view puts its content at page coordinates; a normal shot moves
                // the part scrolled into sight to the top.
                if (!isLong) canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                content.draw(canvas)
                filePath?.let { path ->
                    File(path).parentFile?.mkdirs()
                    FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
                listener?.onSuccess(bitmap, isLong)
            } catch (e: Throwable) {
                fail(ERROR_DRAW, e.message ?: e.toString())
            }
        }
    }

    private fun fail(code: Int, info: String) {
        listener?.onFail(code, info)
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var target: View? = null
        private var isLong = false
        private var filePath: String? = null
        private var listener: ScreenshotListener? = null

        fun setTarget(view: View) = apply { target = view }

        /** true: long screenshot of the whole content; false: what is on screen. */
        fun setScreenshotType(isLongScreenshot: Boolean) = apply { isLong = isLongScreenshot }

        fun setFilePath(path: String) = apply { filePath = path }

        fun setScreenshotListener(listener: ScreenshotListener) = apply { this.listener = listener }

        fun build() = Screenshot(target, isLong, filePath, listener)
    }

    private companion object {
        const val ERROR_NO_TARGET = 1
        const val ERROR_EMPTY = 2
        const val ERROR_DRAW = 3
    }
}

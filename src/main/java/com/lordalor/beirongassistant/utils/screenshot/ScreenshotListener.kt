package com.lordalor.beirongassistant.utils.screenshot

import android.graphics.Bitmap

/** Callbacks of a [Screenshot]; all run on the main thread. */
interface ScreenshotListener {
    fun onPreStart()

    fun onSuccess(bitmap: Bitmap, isLongScreenshot: Boolean)

    fun onFail(code: Int, errorInfo: String)
}

package com.lordalor.beirongassistant.utils

import android.graphics.Bitmap

/**
 * Crops for bitmaps drawn from views (ImageSave.convertViewToBitmap).
 */
object BitmapCut {

    /** The centred square of [bitmap]. */
    fun ImageCropWithRect(bitmap: Bitmap): Bitmap {
        val side = minOf(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }

    /** [bitmap] trimmed to what differs from its top-left (background) colour; all of it if nothing does. */
    fun ImageCropWithRects(bitmap: Bitmap): Bitmap {
        val background = bitmap.getPixel(0, 0)
        var left = bitmap.width
        var top = bitmap.height
        var right = -1
        var bottom = -1
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                if (bitmap.getPixel(x, y) != background) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }
        if (right < 0) return bitmap
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }
}

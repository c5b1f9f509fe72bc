/*
 * No crop screen is opened; onStartCrop crops in place. It decodes the source, cuts the centred
 * square and writes it as a JPEG at quality 90 to the destination Uri. It then calls the
 * fragment's onActivityResult itself with the same request code, so the selector reads the result
 * as if a crop activity had returned.
 */
package com.lordalor.beirongassistant.utils.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops a picked image to its centred square (the avatar is shown as a circle) and hands the
 * result back to the picture selector as its crop result.
 */
class ImageFileCropEngin : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val result = Intent()
        val code = try {
            val source = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
            val side = minOf(source.width, source.height)
            // For example, a 1200x800 image gives a side of 800 and offsets (200, 0), which keeps
            // the middle 800x800.
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            resolver.openOutputStream(destinationUri).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            result.putExtra("output", destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            Activity.RESULT_OK
        } catch (e: Exception) {
            // Any failure, such as a null stream or an image that can't be decoded, is reported as
            // the crop error code along with the exception instead of being thrown.
            result.putExtra(Crop.EXTRA_ERROR, e)
            Crop.RESULT_CROP_ERROR
        }
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, code, result)
    }
}

/*
 * Opens the system picker over the shared image collection and returns the Uri of the chosen
 * image, or null when the user cancels.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * 描述：相册协议:返回选中图片的 Uri
 */
class SelectAlbumContract : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // On cancel nothing was chosen.
        if (resultCode != Activity.RESULT_OK) return null
        // A successful result that carries no Intent or no data Uri also yields null.
        return intent?.data
    }
}

/*
 * Creates an empty JPEG in the app's external cache "images" folder and exposes it through
 * FileProvider under the package name plus ".provider". It then asks a camera app to write the
 * picture there. The uri field carries that location from createIntent to parseResult, so one
 * contract instance must handle both calls. This holds when the contract is registered once per
 * launcher.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * 描述：拍照协议:返回路径
 *
 */
class TakePhotoContract : ActivityResultContract<Unit, Uri?>() {

    private var uri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        val path = "${PathUtils.getExternalAppCachePath()}/images"
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(path, fileName)
        file.parentFile?.mkdirs()

        file.createNewFile()
        uri = FileProvider.getUriForFile(context, "${AppUtils.getAppPackageName()}.provider", file)

        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // The returned intent is ignored; the photo's location is the Uri created before launch,
        // and any result other than RESULT_OK gives null.
        if (resultCode != Activity.RESULT_OK) return null
        return uri
    }
}

/*
 * Loads invite data from the user API and turns bitmaps from several sources (URL, file path,
 * resource id, on-screen View) into LiveData for the UI, and can also save a rendered View as a
 * PNG. Every getImg overload writes the same img LiveData from its own coroutine, so when calls
 * overlap, the one that finishes last wins. Loading happens on Dispatchers.IO, and results are
 * posted back on Main.
 */
package com.lordalor.beirongassistant.ui.invite

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.ViewUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteViewModel : BaseViewModel() {
    /**
     * Holds the latest response from getQRCodeAsync, which getInviteModel writes inside launchApi.
     */
    val inviteModel by lazy { MutableLiveData<BaseModel<InviteModel>>() }
    /**
     * Shared output of all getImg overloads; it can be set to null when loading or decoding fails,
     * so observers must handle null.
     */
    val img by lazy { MutableLiveData<Bitmap>() }

    fun getInviteModel(templateId: String? = null, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val userService = ApiProvider.get(URL.userUrl)
            inviteModel.value = userService.getQRCodeAsync(templateId)
        }
    }

    /**
     * Downloads off the main thread, then switches to Main because LiveData.value may only be set
     * there; a null result is still posted.
     */
    fun getImg(imgUrl: String) = viewModelScope.launch(Dispatchers.IO) {
        val b = ImgDownLoadUtil.netToLocalBitmap(imgUrl)
        if (b == null) {
            LogUtils.e("getImg", "net bitmap null: $imgUrl")
        }
        withContext(Dispatchers.Main) {
            img.value = b
        }
    }

    /**
     * imgPath is used as a drawable resource id.
     */
    fun getImg(context: Context, imgPath: Int) = viewModelScope.launch(Dispatchers.IO) {
        val b = BitmapFactory.decodeResource(context.resources, imgPath)
        withContext(Dispatchers.Main) {
            img.value = b
        }
    }

    /**
     * 统一获取图片的方法，支持网络图片、本地文件路径，source 为空时使用本地资源
     */
    fun getImg(source: String?, resId: Int? = null) = viewModelScope.launch(Dispatchers.IO) {
        val b = when {
            // 1. URL 图片，尝试网络下载
            !source.isNullOrBlank() && source.startsWith("http") -> {
                ImgDownLoadUtil.netToLocalBitmap(source)
            }
            // 2. 本地图片文件路径
            !source.isNullOrBlank() -> {
                BitmapFactory.decodeFile(source)
            }
            // 3. 本地默认资源
            resId != null -> {
                BitmapFactory.decodeResource(BaseContext.getAppContext().resources, resId)
            }
            else -> null
        }
        if (b == null) {
            LogUtils.e("getImg", "bitmap null, source=$source, resId=$resId")
        }
        withContext(Dispatchers.Main) {
            img.value = b
        }
    }


    /**
     * Starts on IO but switches straight to Main, where the View is rendered.
     */
    fun getImg(view: View) = viewModelScope.launch(Dispatchers.IO) {
        // View 需在主线程上绘制
        withContext(Dispatchers.Main) {
            img.value = with(ViewUtils) { view.toBitmap() }
        }
    }

    /**
     * 将 View 转换为图片并保存到私有目录，返回图片路径（如需传递可用FileProvider或复制到公共目录）
     */
    fun saveViewToImage(view: View, context: Context): String? {
        return try {
            // An unlaid-out view has width or height 0, so createBitmap throws; the catch below
            // then returns null.
            val width = view.width
            val height = view.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            val file = createImageFile(context) ?: return null
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            // Recycling frees the pixel memory once the PNG is written, since the bitmap is not
            // used afterwards.
            if (!bitmap.isRecycled) bitmap.recycle()
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createImageFile(context: Context): File? {
        return try {
            // Names have one-second precision, so two saves within the same second share a file
            // name and the later one overwrites the earlier.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
            val imageFileName = "VIEW_${timeStamp}.png"
            // The app-specific pictures directory can be null when external storage is
            // unavailable; mkdirs creates it if it is missing.
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (storageDir != null && !storageDir.exists()) storageDir.mkdirs()
            File(storageDir, imageFileName)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}

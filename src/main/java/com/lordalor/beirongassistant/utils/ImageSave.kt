/*
 * Renders a view into a cropped bitmap and inserts bitmaps into the shared image gallery through
 * MediaStore. convertViewToBitmap draws the view at its current laid-out size and passes the
 * result to BitmapCut. Its output can then be given to savePic.
 */
package com.lordalor.beirongassistant.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseContext
import java.io.File

object ImageSave {

    /**
     * 将传入的Bitmap保存到相册
     * @param bmp  图片
     * @return 返回保存目录
     */
    @SuppressLint("ObsoleteSdkInt")
    fun savePic(bmp: Bitmap): String {
        // On Android 10 and later the folder is inside the app's external files area; earlier
        // versions use a folder on shared external storage.
        val appDir: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BaseContext.getAppContext().getExternalFilesDir(null)
                .toString()+ "/shareData/" // API级别大于等于29，即Android 10.0及以上版本
        } else {
            // 对于Android 10.0之前的版本
            Environment.getExternalStorageDirectory().absolutePath + File.separator + "photo"
        }
        val dirRoute = File(appDir)
        if (!dirRoute.exists()) { //判断是否存在，不存在创建
            // mkdir creates only the last path segment, so its parent must already exist.
            dirRoute.mkdir()
        }
        // A millisecond timestamp names each image.
        val fileNmae = "" + System.currentTimeMillis() + ".png"
        val file = File(dirRoute, fileNmae)
        // The bitmap goes to the gallery through the top activity's resolver. The File only
        // supplies the title and description strings, and the method returns the folder path.
        MediaStore.Images.Media.insertImage(
            ActivityUtils.getTopActivity().contentResolver,
            bmp,
            file.name,
            file.path
        )
        return appDir
    }

    /**
     * @param view 转换成图片的view
     * @param rectType 选择裁剪方式
     * @return 返回转换结果
     */
    fun convertViewToBitmap(view: View, rectType: Boolean): Bitmap {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw. RGB_565 has no alpha, so transparent areas come out black.
        val b: Bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.RGB_565
        )
        val c = Canvas(b)
        view.draw(c)
        // rectType selects which of BitmapCut's two crop functions is applied.
        if (rectType){
            return BitmapCut.ImageCropWithRect(b)
        }else{
            return BitmapCut.ImageCropWithRects(b)
        }

    }
}

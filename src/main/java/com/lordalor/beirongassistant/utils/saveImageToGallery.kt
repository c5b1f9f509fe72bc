/*
 * Writes bitmaps into a public picture folder named by BITMAP_FILE_DIRECTORY and deletes them
 * again, choosing a direct file write below Android 10 (API 29) and a MediaStore insert from
 * Android 10 on. saveBitmap, saveFile and saveBitmapString all branch on SDK level to
 * saveImageToGallery or saveImageToGalleryQ. saveFile and saveBitmapString then return the
 * filePath field, which the save step assigns, so the save must run before the field is read.
 * Saves that reach their end post SaveImagePath on EventBus. saveBitmapToFile is separate and
 * writes a JPEG into the app cache. Deletion works either by matching one stored path or by
 * clearing the whole folder.
 */
package com.lordalor.beirongassistant.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils

import com.blankj.utilcode.util.FileUtils
import com.lordalor.beirongassistant.ui.reportpush.SaveImagePath

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

import org.greenrobot.eventbus.EventBus

class saveImageToGallery {


    /**
     * Appended to the external storage root below Q, or to Pictures above it, so changing it moves
     * both saves and folder deletions.
     */
    var BITMAP_FILE_DIRECTORY: String = "贝融助手"
    /**
     * Keeps the path from the last save that reached its assignment; saveFile and saveBitmapString
     * return it only when the save reports success.
     */
    var filePath = ""


    /*** 获取图片文件夹路径   Android10 之前是绝对路径，Android10之后是相对路径*/
    fun getBitmapFileDir(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Q this gives an absolute path such as <external root>/贝融助手; from Q on it gives
            // the relative path Pictures/贝融助手.
            return Environment.getExternalStorageDirectory().absolutePath + File.separator + BITMAP_FILE_DIRECTORY
        }
        return Environment.DIRECTORY_PICTURES + File.separator + BITMAP_FILE_DIRECTORY
    }

    /**
     * 保存图片到相册
     *
     * @param context       上下文对象
     * @param bitmap        图片资源
     * @return 返回是否保存成功
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null){
            return false
        }
        val isSaveSuccess: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageToGallery(context, bitmap)
        } else {
            saveImageToGalleryQ(context, bitmap)
        }
        return isSaveSuccess
    }

    /**
     * Same flow as saveBitmapString: returns the saved path, or an empty string for a null bitmap
     * or a failed save.
     */
    fun saveFile(context: Context, bitmap: Bitmap?): String{
        if (bitmap == null){
            return ""
        }
        val isSaveSuccess: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageToGallery(context, bitmap)
        } else {
            saveImageToGalleryQ(context, bitmap)
        }
        if (isSaveSuccess){
            return filePath
        }
        return ""
    }

    fun saveBitmapString(context: Context, bitmap: Bitmap?): String{
        if (bitmap == null){
            return ""
        }
        val isSaveSuccess: Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageToGallery(context, bitmap)
        } else {
            saveImageToGalleryQ(context, bitmap)
        }
        if (isSaveSuccess){
            return filePath
        }
        return ""
    }

    fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        // Falls back to the internal cache when external cache is null, and the name carries the
        // current millis.
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val file = File(cacheDir, "share_image_${System.currentTimeMillis()}.jpg")
        try {
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * 保存图片到相册
     *
     * @param context       上下文对象
     * @param image         图片资源
     * @return 返回是否保存成功
     */
    private fun saveImageToGallery(context: Context, image: Bitmap): Boolean {
        val fileDir = getBitmapFileDir()
        val appDir = File(fileDir)
        if (!appDir.exists()) {
            // mkdir creates only the final directory, so the storage root above it must already
            // exist.
            appDir.mkdir()
        }

        //以随机UUID生成图片名称
        val fileName: String = getCharacterAndNumber() + ".png"
        //最终图片路径
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            //再这里实现图片的保存
            val isSuccess = image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            //关闭输出流
            fos.close()
            //  保存图片成功后，发送广播通知更新数据库
            EventBus.getDefault().post(SaveImagePath(file))
            // The scanner broadcast with a file Uri lets the media database index the new file on
            // pre-Q devices.
            val uri = Uri.fromFile(file)
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri
                )
            )
            // filePath is assigned even when compress returned false; saveFile and
            // saveBitmapString only return it when the result is true.
            filePath = file.path
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /*** AndroidQ 适配 保存图片的方法*/
    private fun saveImageToGalleryQ(context: Context, image: Bitmap): Boolean {
        // Millis here, while MediaStore date columns take seconds, hence the division by 1000.
        val time = System.currentTimeMillis()
        //以随机UUID生成图片名称
        val fileName: String = getCharacterAndNumber() + ".png"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.RELATIVE_PATH, getBitmapFileDir())
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
            put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000)
            put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000)
            // IS_PENDING=1 hides the row while it is written, and DATE_EXPIRES one day ahead lets
            // the system remove it if the write never completes; both are cleared after a
            // successful write.
            put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (time + DateUtils.DAY_IN_MILLIS) / 1000)
            put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        }
        //将要保存的路径赋予进去  Android Q即是Android10
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            // A null insert result makes uri!! throw, and a null stream leaves isSuccess null so
            // isSuccess!! throws; either way the catch returns false.
            val outStream: OutputStream? = context.contentResolver.openOutputStream(uri!!)
            val isSuccess: Boolean? = outStream?.use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (!isSuccess!!) {
                return false
            }
            // Clearing first means the update only touches IS_PENDING and DATE_EXPIRES.
            contentValues.clear()
            contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            contentValues.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES)
            context.contentResolver.update(uri, contentValues, null, null)
            // 查询图片的实际路径
            val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, projection, null, null, null)

            // If the cursor is null or empty, or DATA is missing, imagePath stays empty, yet the
            // method still posts it, stores it and returns true.
            var imagePath = ""
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (columnIndex != -1) {
                        imagePath = cursor.getString(columnIndex)
                    }
                }
                cursor.close()
            }
            EventBus.getDefault().post(SaveImagePath(File(imagePath)))
            filePath = imagePath
            return true
        } catch (e: Exception) {
            // Failed to save image into system gallery. Delete the failed row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                uri?.let { context.contentResolver.delete(it, null) }
            }
            return false
        }
    }

    //删除指定文件
     fun deleteBitmapFile(context: Context, filePath: String) {
        val contentResolver = context.contentResolver
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val selection = "${MediaStore.Images.Media.DATA}=?"
        val selectionArgs = arrayOf(filePath)
        val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
                val id = it.getLong(idColumn)
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                contentResolver.delete(contentUri, null, null)
            }
        }
    }

    /**
     * 以随机UUID生成图片名称
     * @return 返回文件名称
     */
    fun getCharacterAndNumber(): String {
        // A random UUID string, 36 characters with hyphens, makes name clashes inside the folder
        // unlikely.
        return UUID.randomUUID().toString()
    }

    fun deleteBitmapFileDir(context: Context) {
        // Below Q the folder is emptied on disk; from Q on the images are removed through their
        // MediaStore rows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            FileUtils.deleteAllInDir(getBitmapFileDir())
        } else {
            deleteImages(context) // 删除图片目录下的所有图片
        }
    }

    /**
     * 删除图片目录下的所有图片
     */
    private fun deleteImages(context: Context) {
        var relativePath = getBitmapFileDir()
        // MediaStore stores RELATIVE_PATH with a trailing slash, as in Pictures/贝融助手/, so the
        // exact-match selection needs it; images in subfolders are not matched.
        if(!relativePath.endsWith("/")) relativePath += File.separator
        context.contentResolver.delete(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "${MediaStore.Images.ImageColumns.RELATIVE_PATH}=?",
            arrayOf(relativePath)
        )
    }

}

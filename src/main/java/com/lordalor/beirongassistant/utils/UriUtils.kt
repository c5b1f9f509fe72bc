/*
 * Maps image Uris to file-system paths through MediaStore's DATA column, and maps a file path back
 * to a MediaStore image Uri by display name. It also decodes a Uri into a Bitmap and writes a
 * Bitmap as a JPEG into app-private storage. The public getImagePath picks a query by Uri kind and
 * hands the lookup to the private overload.
 */
package com.lordalor.beirongassistant.utils

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object UriUtils {
    fun getImagePath(context: Context, uri: Uri): String? {
        var imagePath: String? = null

        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) {
                // A media document id such as image:42 gives 42 and the selection _id=42; an id
                // without a colon throws IndexOutOfBoundsException.
                val id = docId.split(":").toTypedArray()[1]  // 解析出数字格式的id
                val selection = MediaStore.Images.Media._ID + "=" + id
                imagePath = getImagePath(
                    context,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selection
                )
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // The downloads document id must be all digits, or Long.valueOf throws
                // NumberFormatException.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(docId)
                )
                imagePath = getImagePath(context, contentUri, null)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            imagePath = getImagePath(context, uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            imagePath = uri.path
        }

        // Document Uris from other authorities, and schemes other than content or file, return
        // null.
        return imagePath
    }

    private fun getImagePath(context: Context, uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor = context.contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read; if the DATA column is absent, getColumnIndex gives
                // -1 and getString throws.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    fun getMediaUriFromPath(context: Context, path: String): Uri? {
        val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Matching is by file name only, so /sdcard/DCIM/a.jpg looks for a.jpg, and an image of
        // that name in another folder may be returned.
        val cursor = context.contentResolver.query(
            mediaUri,
            null,
            MediaStore.Images.Media.DISPLAY_NAME + "= ?",
            arrayOf(path.substring(path.lastIndexOf("/") + 1)),
            null
        )
        var uri: Uri? = null
        // A null cursor makes !! throw; no match leaves uri null.
        if (cursor!!.moveToFirst()) {
            uri = ContentUris.withAppendedId(
                mediaUri,
                cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
            )
        }

        cursor.close()
        return uri
    }

    /**
     * uri转成bitmap
     */
    fun getBitmap(context: Context, uri: Uri): Bitmap? {
        val contentResolver = context.contentResolver
        try {
            return MediaStore.Images.Media.getBitmap(contentResolver, uri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Both caught I/O failures give null; other exceptions propagate.
        return null
    }

    fun saveBitmapFile(context: Context, bitmap: Bitmap):File {
        val file = File(context.filesDir, "${DateUtil.getCurTimeLong()}.jpg")//将要保存图片的路径
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The file is returned even when writing failed, so it may be missing or partial.
        return file
    }
}

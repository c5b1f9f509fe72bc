package com.lordalor.beirongassistant.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Saves what the H5 pages hand over as Base64 (with or without a "data:...;base64," prefix):
 * images for sharing, and PDFs or other files into the public Download folder.
 */
object Base64PdfSaver {
    private const val FOLDER = "贝融助手"

    private fun decode(base64: String?): ByteArray? =
        if (base64.isNullOrEmpty()) null
        else runCatching { Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT) }.getOrNull()

    /** Writes the Base64 image as a JPEG into the cache and returns its path, or null. */
    fun convertBase64ImageToJpeg(base64: String?): String? {
        val bitmap = decode(base64)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return null
        val file = File(BaseContext.getAppContext().cacheDir, "share_${System.currentTimeMillis()}.jpg")
        return runCatching {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.absolutePath
        }.getOrNull()
    }

    /** Puts the Base64 image on one PDF page of its own size; returns the folder it is saved in, or null. */
    fun convertBase64ImageToPdf(context: Context, base64: String?, pdfName: String): String? {
        val bitmap = decode(base64)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return null
        val document = PdfDocument()
        val bytes = try {
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)
            ByteArrayOutputStream().also { document.writeTo(it) }.toByteArray()
        } catch (e: Exception) {
            LogUtils.e("convertBase64ImageToPdf", e)
            return null
        } finally {
            document.close()
        }
        val name = if (pdfName.endsWith(".pdf", true)) pdfName else "$pdfName.pdf"
        return saveToDownload(context, bytes, name, "application/pdf")
    }

    /** Saves the decoded bytes under fileName; returns the folder they are saved in, or null. */
    fun saveBase64ToFile(context: Context, base64: String?, fileName: String): String? {
        val bytes = decode(base64) ?: return null
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
        return saveToDownload(context, bytes, fileName, mime ?: "application/octet-stream")
    }

    /** From Android 10 through MediaStore (no permission needed), before that as a file. */
    private fun saveToDownload(context: Context, bytes: ByteArray, name: String, mime: String): String? {
        val folder = Environment.DIRECTORY_DOWNLOADS + File.separator + FOLDER
        return try {
            val output: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                }
                context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?.let { context.contentResolver.openOutputStream(it) }
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER)
                dir.mkdirs()
                FileOutputStream(File(dir, name))
            }
            output?.use { it.write(bytes) } ?: return null
            folder
        } catch (e: Exception) {
            LogUtils.e("saveToDownload", e)
            null
        }
    }
}

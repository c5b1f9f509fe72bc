/*
 * Lets the user take a photo or pick one from the gallery and hands a local file path to the path
 * callback. showPhotoDialg opens a PhotoDialog whose first action is the camera and second the
 * gallery; each checks its permission first and, when missing, shows an ExplainDialog whose
 * confirm action continues the flow. Both flows pass the resulting Uri to Luban, and path is
 * called from Luban's listener once compression finishes or fails, not directly from the dialog
 * action.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.net.Uri
import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import com.lordalor.beirongassistant.utils.permission.GalleryReadPermissionRequester

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object CamerAndGallerySelect {

    fun showPhotoDialg(activity: AppCompatActivity, path: (String) -> Unit) {
        PhotoDialog({
            // With camera permission already granted, capture starts at once; otherwise capture
            // only runs from the explain dialog's confirm action.
            if (AppPermissionHelper.isCameraGranted(activity)) {
                takePhoto(activity, path)
            } else {
                // 1: 相机权限说明
                ExplainDialog(activity, 1) {
                    takePhoto(activity, path)
                }.show(activity)
            }
        }, {
            LogUtils.d("SystemInfo", "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
            if (GalleryReadPermissionRequester.isGranted(activity)) {
                selectAlbum(activity, path)
            } else {
                // Unlike the camera branch, the gallery branch routes the confirm action through
                // GalleryReadPermissionRequester.ensureGranted, so album selection only runs from
                // its callback.
                showExplainDialog(activity, path)
            }
        }).show(activity)
    }

    private fun showExplainDialog(act: AppCompatActivity, path: (String) -> Unit) {
        // 3: 相册读取权限说明
        ExplainDialog(act, 3) {
            GalleryReadPermissionRequester.ensureGranted(act) {
                selectAlbum(act, path)
            }
        }.show(act)
    }

    private fun takePhoto(act: AppCompatActivity, path: (String) -> Unit) {
        // Qualified so the call reaches the package-level takePhoto rather than this private
        // member of the same name.
        com.lordalor.beirongassistant.utils.cmaerandgallery.takePhoto(act) { uri: Uri? ->
            uri?.let {
                // Luban skips files under 50 KB; a compression error falls back to the original
                // file's path, so only a null uri yields no callback.
                Luban.with(act)
                    .ignoreBy(50)
                    .load(UriUtils.uri2File(it).absolutePath)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(index: Int, compressFile: File) {
                            path(compressFile.path)
                        }

                        override fun onError(index: Int, e: Throwable) {
                            LogUtils.e(e)
                            path(UriUtils.uri2File(it).absolutePath)
                        }
                    }).launch()
            }
        }
    }

    private fun selectAlbum(act: AppCompatActivity, path: (String) -> Unit) {
        // Qualified for the same reason as in takePhoto, reaching the package-level selectAlbum.
        com.lordalor.beirongassistant.utils.cmaerandgallery.selectAlbum(act) { uri: Uri? ->
            uri?.let {
                // Here Luban loads the Uri directly, so converting the Uri to a File only happens
                // in the error fallback.
                Luban.with(act).ignoreBy(50)
                    .load(uri)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(index: Int, compressFile: File) {
                            path(compressFile.path)
                        }

                        override fun onError(index: Int, e: Throwable) {
                            LogUtils.e(e)
                            // If the Uri cannot be turned into a File, path is not called at all
                            // for this pick.
                            UriUtils.uri2File(uri)?.let { f -> path(f.absolutePath) }
                        }
                    }).launch()
            }
        }
    }
}

/*
 * Opens the PictureSelector picker for camera capture or gallery selection, with or without a crop
 * step, and returns the chosen media through a callback the caller supplies. Every launcher
 * registers this object as its result listener, so each flow ends in onResult. onResult wraps the
 * list in a SingleImageSelectItem and passes it to CameraCallBack.
 */
package com.lordalor.beirongassistant.utils.photo

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class SingleImageSelectUtils(private val call: CameraCallBack) : OnResultCallbackListener<LocalMedia> {
    /**
     * Created once per instance and reused by all six launchers, each of which sets it as the
     * compress engine.
     */
    private val compressEngine = ImageFileCompressEngine()
    /**
     * Only the two crop-circle launchers use this, so the other flows return uncropped images.
     */
    private val corpEngine = ImageFileCropEngin()

    //相机拍照
    fun openCamera(context: Context) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(compressEngine)
            .forResult(this)
    }

    //单选图片
    fun openGallery(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setImageEngine(GlideEngine().createGlideEngine())
            .isDisplayCamera(true)
            .setCompressEngine(compressEngine)
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .forResult(this)
    }

    /**
     * Lets up to number images be picked, with the camera entry shown in the gallery. Unlike
     * openCamera and openGallery, it takes an Activity.
     */
    fun openPhotoAndCamera(context: Activity, number: Int) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(number)
            .setCompressEngine(compressEngine)
            .setSelectionMode(2)
            .setImageEngine(GlideEngine().createGlideEngine())
            .isDisplayCamera(true)
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .forResult(this)
    }

    /**
     * Any exception thrown while launching is caught and only logged, so the callback is not
     * called in that case.
     */
    fun openPhoto(context: Activity) {
        try {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(compressEngine)
                .setSelectionMode(1)
                .setImageEngine(GlideEngine().createGlideEngine())
                .isDisplayCamera(false)
                .setSkipCropMimeType(PictureMimeType.ofGIF())
                .forResult(this)
        } catch (e: Exception) {
            LogUtils.d("", "图片选择错误" + e)
        }
    }

    /**
     * Same as openPhoto, but the picked image goes through corpEngine; GIFs are excluded from
     * cropping by setSkipCropMimeType.
     */
    fun openPhotoCropCircle(context: Activity) {
        try {
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(compressEngine)
                .setSelectionMode(1)
                .setCropEngine(corpEngine)
                .setImageEngine(GlideEngine().createGlideEngine())
                .isDisplayCamera(false)
                .setSkipCropMimeType(PictureMimeType.ofGIF())
                .forResult(this)
        } catch (e: Exception) {
            LogUtils.d("", "图片选择错误" + e)
        }
    }

    /**
     * Camera capture, then cropping with corpEngine and compression; launch failures are only
     * logged.
     */
    fun openCameraCropCircle(context: Activity) {
        try {
            PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(compressEngine)
                .setCropEngine(corpEngine)
                .forResult(this)
        } catch (e: Exception) {
            LogUtils.d("", "图片选择错误" + e)
        }
    }

    /**
     * The list is passed on without any check, so an empty result still reaches cameraResult.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        call.cameraResult(SingleImageSelectItem(result))
    }

    override fun onCancel() {

    }

    /**
     * The caller implements this to receive results; a cancelled pick produces no call.
     */
    interface CameraCallBack {
        fun cameraResult(singleImage: SingleImageSelectItem)
    }
}

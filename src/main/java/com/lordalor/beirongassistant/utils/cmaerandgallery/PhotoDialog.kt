/*
 * A bottom-anchored dialog offering album, camera and cancel. The caller supplies the camera and
 * gallery actions, and each click runs through dismissThen. Cancel only dismisses.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogPhotoBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * 选取图片弹窗
 */
class PhotoDialog(
    val camera: () -> Unit,
    val gallery: () -> Unit
) : BaseDialog<DialogPhotoBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogPhotoBinding =
        DialogPhotoBinding.inflate(layoutInflater)


    override fun setLayoutData() {
        this.setDialogBottom()
    }

    /**
     * The Disposable returned by each subscribe is not kept, which is what this lint suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    override fun clickListener() {
        Click.viewClick(binding.tvAlbum).subscribe {
            dismissThen(gallery)
        }

        Click.viewClick(binding.tvCamera).subscribe {
            dismissThen(camera)
        }

        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
    }
}

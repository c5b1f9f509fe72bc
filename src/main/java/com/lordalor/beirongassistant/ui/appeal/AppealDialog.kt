/*
 * Reuses the photo dialog layout to offer a capture-or-album choice, relabeling the camera option
 * and calling setDialogBottom. Camera and album taps run the caller's callback first and then
 * dismiss. Cancel only dismisses, so neither callback fires.
 */
package com.lordalor.beirongassistant.ui.appeal

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogPhotoBinding
import com.lordalor.beirongassistant.utils.Click

class AppealDialog(val camera: () -> Unit, val album: () -> Unit) : BaseDialog<DialogPhotoBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogPhotoBinding = DialogPhotoBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        binding.tvCamera.text = "拍摄"

        setDialogBottom()
    }

    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
        Click.viewClick(binding.tvCamera).subscribe {
            camera.invoke()
            dismiss()
        }
        Click.viewClick(binding.tvAlbum).subscribe {
            album.invoke()
            dismiss()
        }
    }
}

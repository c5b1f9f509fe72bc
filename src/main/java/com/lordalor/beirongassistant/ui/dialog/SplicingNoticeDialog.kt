/*
 * Shows a non-cancelable puzzle notice with three exits. The cancel text and the close icon only
 * dismiss it, while confirm dismisses it and then runs the caller's callback.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogEventSplicingNoticeBinding
import com.lordalor.beirongassistant.utils.Click

//拼图提示
class SplicingNoticeDialog(
    val confirmClick: () -> Unit
) :
    BaseDialog<DialogEventSplicingNoticeBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogEventSplicingNoticeBinding {
        return DialogEventSplicingNoticeBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back and outside taps are ignored, so one of the three handlers below has to close it.
        isCancelable = false
    }

    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }

        Click.viewClick(binding.ivClose).subscribe {
            dismiss()
        }

        // Dismiss is requested before the callback runs, which is the reverse of
        // SplicingSuccessDialog's confirm.
        Click.viewClick(binding.tvConfirm).subscribe {
            dismiss()
            confirmClick.invoke()
        }
    }

}

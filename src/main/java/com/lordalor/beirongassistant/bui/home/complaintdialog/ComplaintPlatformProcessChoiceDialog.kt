/*
 * Shows a full-screen, cancellable choice between handling a complaint yourself and letting the
 * platform step in, and reports that choice through one of two constructor callbacks. The layout
 * binding is inflated first. Once the activity exists, the window is made transparent and
 * stretched over the screen. The close button only dismisses the dialog; the other two buttons
 * dismiss it and then run their own callback.
 */
package com.lordalor.beirongassistant.bui.home.complaintdialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogComplaintPlatformHandlingChoiceBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * 平台介入处理前的选择弹窗：
 * - 自行处理：关闭弹窗并回调 [onSelfHandle]
 * - 确认平台介入处理：关闭弹窗并回调 [onConfirmPlatformProcess]
 */
class ComplaintPlatformProcessChoiceDialog(
    private val onSelfHandle: () -> Unit = {},
    private val onConfirmPlatformProcess: () -> Unit = {},
) : BaseDialog<DialogComplaintPlatformHandlingChoiceBinding>() {

    // Inflates the layout binding whose buttons clickListener later reads through binding.
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogComplaintPlatformHandlingChoiceBinding {
        return DialogComplaintPlatformHandlingChoiceBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window exists only once the dialog is created. A transparent background leaves only
        // the layout's own drawing visible, and MATCH_PARENT on both axes makes the window cover
        // the whole screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setLayoutData() {
        // Both the Dialog flag and the fragment flag are set to cancellable. Nothing in this class
        // reacts to a cancel, so closing this way runs neither callback.
        dialog?.setCancelable(true)
        isCancelable = true
    }

    override fun clickListener() {
        Click.viewClicks(binding.btnClose).subscribe { dismiss() }

        // The dialog is dismissed before the callback runs, so a callback that shows another
        // dialog does so after this one is already closing.
        Click.viewClick(binding.btnSelfHandle).subscribe {
            dismiss()
            onSelfHandle()
        }

        Click.viewClick(binding.btnConfirmPlatform).subscribe {
            dismiss()
            onConfirmPlatformProcess()
        }
    }
}

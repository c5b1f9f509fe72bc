/*
 * Lets the user settle a complaint either by agreeing to a full refund or by agreeing to platform
 * handling, and passes the choice back through two constructor callbacks. The dialog uses the same
 * flow as the other complaint dialogs. The binding is inflated, the window is widened to a
 * transparent full-screen overlay, and each button click dismisses the dialog. Only the two agree
 * buttons fire a callback.
 */
package com.lordalor.beirongassistant.bui.home.complaintdialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogComplaintProcessMethodBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * 申诉处理方式选择弹窗：
 * - 同意全额退款：关闭弹窗并回调 [onAgreeFullRefund]
 * - 同意平台介入处理：关闭弹窗并回调 [onAgreePlatformProcess]
 */
class ComplaintProcessMethodDialog(
    private val onAgreeFullRefund: () -> Unit = {},
    private val onAgreePlatformProcess: () -> Unit = {},
) : BaseDialog<DialogComplaintProcessMethodBinding>() {

    // Inflates the binding that clickListener uses to reach the close and agree buttons.
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogComplaintProcessMethodBinding {
        return DialogComplaintProcessMethodBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window setup is skipped when no dialog window exists. Otherwise the default
        // background is replaced by a transparent one and the window fills the screen in both
        // directions.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setLayoutData() {
        // The dialog can be cancelled, but a cancel triggers neither onAgreeFullRefund nor
        // onAgreePlatformProcess.
        dialog?.setCancelable(true)
        isCancelable = true
    }

    override fun clickListener() {
        Click.viewClicks(binding.btnClose).subscribe { dismiss() }

        // The dialog is dismissed first and the caller is notified afterwards. Each button maps to
        // exactly one callback.
        Click.viewClick(binding.btnAgreeFullRefund).subscribe {
            dismiss()
            onAgreeFullRefund()
        }

        Click.viewClick(binding.btnAgreePlatformProcess).subscribe {
            dismiss()
            onAgreePlatformProcess()
        }
    }
}

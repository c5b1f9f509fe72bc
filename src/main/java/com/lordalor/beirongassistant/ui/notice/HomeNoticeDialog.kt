/*
 * Shows a notice dialog that only its buttons can close. Tapping either the OK or the close button
 * stores a true "notice" flag in the "Notice" shared preferences and then dismisses the dialog.
 */
package com.lordalor.beirongassistant.ui.notice

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogHomeNoticeBinding
import com.lordalor.beirongassistant.utils.Click

class HomeNoticeDialog : BaseDialog<DialogHomeNoticeBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogHomeNoticeBinding {
        return DialogHomeNoticeBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // With cancel turned off, back presses and outside touches do not close the dialog.
        getDialog()!!.setCancelable(false)
    }

    @SuppressLint("CheckResult")
    override fun clickListener() {
        Click.viewClicks(
            binding.okBtn,
            binding.closeBtn
        ).subscribe {
            // The write goes through apply, so the flag is saved in the background and dismiss
            // runs without waiting for it.
            requireContext().getSharedPreferences("Notice", MODE_PRIVATE)
                .edit()
                .putBoolean("notice",true)
                .apply()
            dismiss()
        }
    }
}

/*
 * Shows a non-cancelable puzzle-success dialog that prints the cash amount twice. It has one
 * confirm button, which runs the callback and then dismisses the dialog.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogEventSplicingSuccessBinding
import com.lordalor.beirongassistant.utils.Click

//拼图成功
class SplicingSuccessDialog(
    val money: String,
    val confirmClick: () -> Unit
) :
    BaseDialog<DialogEventSplicingSuccessBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogEventSplicingSuccessBinding {
        return DialogEventSplicingSuccessBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isCancelable = false
        // money is shown as given, once inside a sentence and once alone, so "1.5" yields
        // 获得1.5元现金奖励 and 1.5.
        binding.tvMoney1.text = "获得" + money + "元现金奖励"
        binding.tvMoney2.text = money
    }

    override fun clickListener() {
        // Because the dialog is non-cancelable, this is its only exit, and the callback runs
        // before dismiss.
        Click.viewClick(binding.tvConfirm).subscribe {
            confirmClick.invoke()
            dismiss()
        }

    }

}

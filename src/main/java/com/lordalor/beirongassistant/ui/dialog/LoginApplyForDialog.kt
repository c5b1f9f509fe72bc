/*
 * Shows a dialog that cannot be cancelled, with a two-color heading and two buttons. Each button
 * runs its caller-supplied callback and then dismisses. The binding comes from onViewBinding,
 * setLayoutData styles the heading and clickListener wires the buttons.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogLoginApplyForBinding
import com.lordalor.beirongassistant.utils.Click

class LoginApplyForDialog(
    var applyFor: () -> Unit,
    var cancel: () -> Unit
) : BaseDialog<DialogLoginApplyForBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater) =
        DialogLoginApplyForBinding.inflate(layoutInflater)

    override fun setLayoutData() {

        dialog!!.setCancelable(false)
        val string = SpannableString("申请成为推广方")
        // Colors indices 0 until 5 with one shade and 5 until the end (7 characters here) with
        // another. The split point is hard-coded, so changing the text means adjusting 5.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#158DFF")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#0054EA")), 5, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.applytop.text=string
    }
    override fun clickListener() {
        Click.viewClick(binding.applyForBtn).subscribe {
            // The callback runs before dismiss, so it still sees the dialog while it is showing.
            applyFor.invoke()
            dismiss()
        }
        Click.viewClick(binding.cancelBut).subscribe {
            cancel.invoke()
            dismiss()
        }
    }
}

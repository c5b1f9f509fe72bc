/*
 * Shows a non-cancelable, top-anchored reward dialog with the amount in a sentence, an animated
 * GIF and two buttons. The close icon dismisses it, and the next button runs the caller's
 * callback. binding and dialog are inherited from BaseDialog, and these three overrides fill its
 * hooks.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogQueryEventBinding
import com.lordalor.beirongassistant.utils.Click

class QueryEventDialog(
    val deductionAmount: String,
    val confirmClick: () -> Unit
) :
    BaseDialog<DialogQueryEventBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogQueryEventBinding {
        return DialogQueryEventBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back and outside taps cannot close it, so only code such as the close icon's handler
        // dismisses it.
        isCancelable = false
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            gravity = Gravity.TOP
        }
        // The amount is inserted as given, so "5" yields 恭喜你获得5枚贝壳币.
        binding.tvDeductionAmount.text = "恭喜你获得" + deductionAmount + "枚贝壳币"

        // 加载GIF动图
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.icon_event_query_gif)
            .into(binding.ivIcon)


    }

    override fun clickListener() {
        Click.viewClick(binding.ivClose).subscribe {
            dismiss()
        }

        // Next only runs the callback and does not dismiss, so the dialog stays up unless the
        // callback closes it.
        Click.viewClick(binding.llNext).subscribe {
            confirmClick.invoke()
        }
    }

}

/*
 * Shows a balance-warning tip dialog and runs the confirmBtn callback when its confirm button is
 * pressed. The three overrides are BaseDialog hooks: one supplies the binding, one fills the tip
 * text and one wires the clicks.
 */
package com.lordalor.beirongassistant.bui.wealth.dialog

import android.text.Html
import android.view.LayoutInflater

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogWealthHihtBinding
import com.lordalor.beirongassistant.utils.Click

class HihtDialog(val confirmBtn: () -> Unit) : BaseDialog<DialogWealthHihtBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWealthHihtBinding {
        return DialogWealthHihtBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // The tip is built as HTML so that its middle phrase can be red while the surrounding text
        // stays grey.
        binding.tipText.text =
            Html.fromHtml("<font color='#656E7D'>您的当前的贝壳余额已达到预警条件，</font><font color='#FF4D4F'>请及时充值</font><font color='#656E7D'>，避免余额不足无法生成报告，影响收益。</font>")
    }

    override fun clickListener() {
        // confirmBtn runs before dismiss(). The close button and the close image only dismiss and
        // never call the callback.
        Click.viewClick(binding.confirmBtn).subscribe {
            confirmBtn()
            dismiss()
        }
        Click.viewClicks(binding.closeBtn, binding.closeImage).subscribe {
            dismiss()
        }
    }
}

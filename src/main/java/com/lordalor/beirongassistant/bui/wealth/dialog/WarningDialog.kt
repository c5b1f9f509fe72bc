/*
 * Edits a balance-warning setting: an on/off switch, a threshold amount and a phone number, handed
 * to the confirm callback as a SetBalanceThresholdBody. The switch field is the shared state.
 * setLayoutData seeds it and both fields from the model and phone, and a click on the switch image
 * flips it. setLayout redraws the edit area and tip text to match. On confirm, an on switch
 * requires both fields to be non-empty, and an off switch sends a body whose threshold is null.
 */
package com.lordalor.beirongassistant.bui.wealth.dialog

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.wealth.mv.body.SetBalanceThresholdBody
import com.lordalor.beirongassistant.bui.wealth.mv.model.BalanceThresholdModel
import com.lordalor.beirongassistant.databinding.DialogWarningBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil

class WarningDialog(
    val model: BalanceThresholdModel,
    val phone: String,
    val confirm: (SetBalanceThresholdBody) -> Unit
) : BaseDialog<DialogWarningBinding>() {

    /**
     * Read by both setLayout and the confirm handler, so it must be set before setLayout is
     * called.
     */
    var switch = false

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWarningBinding {
        return DialogWarningBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        switch =
            if (model.balanceWarningThreshold != null && model.balanceWarningThreshold.toDouble() > 0) {
                true
            } else {
                false
            }
        switch = true
        binding.switchImage.setImageResource(R.mipmap.icon_message_no)
        setLayout()
        // A null threshold shows as an empty field, since TextView treats null text as empty.
        binding.moneyEdit.setText(model.balanceWarningThreshold)
        binding.phoneEdit.setText(phone)
    }

    override fun clickListener() {
        Click.viewClicks(binding.closeBtn, binding.closeImage).subscribe {
            dismiss()
        }
        // Flipping the switch redraws at once and hides the soft keyboard, which may still be open
        // from editing the amount or phone.
        Click.viewClick(binding.switchImage).subscribe {
            switch = !switch
            setLayout()
            KeyboardUtils.hideSoftInput(binding.switchImage)
        }
        Click.viewClick(binding.confirmBtn).subscribe {
            val body = SetBalanceThresholdBody()
            if (switch) {
                val money = binding.moneyEdit.text.toString().trim()
                // Validation only checks for empty strings after trimming. On failure it shows a
                // toast and returns from the lambda, leaving the dialog open and confirm uncalled.
                if (money.isEmpty()) {
                    ToastUtil.show("请输入预警金额")
                    return@subscribe
                }
                val phone = binding.phoneEdit.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入手机号码")
                    return@subscribe
                }
                body.balanceWarningPhone = phone
                body.balanceWarningThreshold = money
            } else {
                // An off switch is expressed only by a null threshold; this branch never sets
                // balanceWarningPhone.
                body.balanceWarningThreshold = null
            }
            confirm(body)
            dismiss()
        }
    }

    /**
     * With switch off the fields become GONE but keep their text, so turning the switch back on
     * shows the same values.
     */
    private fun setLayout() {
        if (switch) {
            binding.editLayout.visibility = View.VISIBLE
            binding.switchImage.setImageResource(R.mipmap.icon_message_no)
            binding.tipText.text =
                "注意：\n①当贝壳余额<=预警金额时，给消息接收人发送提示信息，避免余额不足无法产生报告。\n②预警金额=0，设置无效。不会发送预警信息."
            binding.tipText.setTextColor(Color.parseColor("#FF4D4F"))
        } else {
            binding.editLayout.visibility = View.GONE
            binding.switchImage.setImageResource(R.mipmap.icon_message_off)
            binding.tipText.text =
                Html.fromHtml("关闭余额预警后，您将<font color='#FF4D4F'>不再收到余额不足的短信提醒</font>，可能导致因余额不足无法生成报告。", 0)
            binding.tipText.setTextColor(Color.parseColor("#656E7D"))
        }
        // Forces a redraw and a new measure after the tip's text and colour change.
        binding.tipText.invalidate()
        binding.tipText.requestLayout()
    }
}

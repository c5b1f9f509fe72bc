/*
 * Shows a reward amount with a message chosen by type. The main button runs the caller's check
 * callback and then closes the dialog, while the close button only closes it.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogIncentivePaymentBinding
import com.lordalor.beirongassistant.utils.Click

class IncentivePaymentDialog(
    val money: String,
    val type: Int,
    val check: () -> Unit
) : BaseDialog<DialogIncentivePaymentBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogIncentivePaymentBinding {
        return DialogIncentivePaymentBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Drops ".00" so that "50.00" shows as "50".
        binding.money.text = money.replace(".00", "")
        // Any type other than 1 or 2 leaves text3 as the layout set it.
        when (type) {
            1 -> {
                binding.text3.text = "已获得月度新增活跃奖励～"
            }

            2 -> {
                binding.text3.text = "已获得月度下级活跃奖励～"
            }
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.btn).subscribe { check.invoke();dismiss() }
        Click.viewClick(binding.closeBtn).subscribe { dismiss() }
    }
}

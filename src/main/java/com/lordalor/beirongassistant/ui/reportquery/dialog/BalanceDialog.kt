/*
 * A recharge prompt dialog with two click handlers and no data to bind: the recharge button opens
 * RechargeActivity and then dismisses the dialog, while the close image only dismisses it.
 */
package com.lordalor.beirongassistant.ui.reportquery.dialog

import android.view.LayoutInflater

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogBalanceBinding
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.utils.Click

class BalanceDialog : BaseDialog<DialogBalanceBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBalanceBinding {
        return DialogBalanceBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        Click.viewClick(binding.promptlyRechargeBtn).subscribe {
            // The activity is started before the dismiss call.
            ActivityUtils.startActivity(RechargeActivity::class.java)
            dismiss()
        }
        Click.viewClick(binding.closeImage).subscribe {
            dismiss()
        }
    }
}

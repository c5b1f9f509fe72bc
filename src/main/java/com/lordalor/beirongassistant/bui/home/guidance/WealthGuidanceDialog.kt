/*
 * Shows a two-page guidance overlay filled with the given WealthSModel's income figures. The
 * "wealth_guidance" flag is saved as soon as the layout is populated, so the guide counts as seen
 * even if the user never finishes it. next4 flips from page one to page two, and next5 or skip4
 * simply dismisses without notifying any caller.
 */
package com.lordalor.beirongassistant.bui.home.guidance

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.wealth.mv.model.WealthSModel
import com.lordalor.beirongassistant.databinding.DialogWealthGuidanceBinding
import com.lordalor.beirongassistant.utils.Click

class WealthGuidanceDialog(val model: WealthSModel) : BaseDialog<DialogWealthGuidanceBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWealthGuidanceBinding {
        return DialogWealthGuidanceBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Written at display time rather than on dismiss.
        SPUtils.getInstance("dialog",10000).put("wealth_guidance",true)
        binding.layout1.isVisible = true
        binding.layout2.isVisible = false

        // Null or empty values are shown as "0"; for example, a null totalIncome displays "0"
        // instead of a blank field.
        binding.totalIncome.text = if(model.totalIncome.isNullOrEmpty()) "0" else model.totalIncome
        binding.tvWithdraw.text = if(model.withdrawBalance.isNullOrEmpty()) "0" else model.withdrawBalance
        binding.shouyiText.text = if(model.monthIncome.isNullOrEmpty()) "0" else model.monthIncome
        binding.monthSubordinateIncome.text = if(model.monthSubordinateIncome.isNullOrEmpty()) "0" else model.monthSubordinateIncome
        binding.monthDirectIncome.text = if(model.monthDirectIncome.isNullOrEmpty()) "0" else model.monthDirectIncome

    }

    override fun clickListener() {
        // Either button closes the dialog; no preference is written here because that already
        // happened during setup.
        Click.viewClicks(binding.next5,binding.skip4).subscribe {
            dismiss()
        }
        Click.viewClick(binding.next4).subscribe {
            binding.layout2.isVisible = true
            binding.layout1.isVisible = false
        }
    }
}

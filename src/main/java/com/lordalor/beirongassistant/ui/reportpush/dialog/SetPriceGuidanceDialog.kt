/*
 * Shows a price guidance dialog that the user cannot cancel, and sets "is_set_price" in the
 * "dialog" preference store as soon as its content is laid out. It opens on layout1, and clicking
 * layout_2 swaps to layout2. Either next button writes five guidance flags as true and closes
 * without calling confirm. confirmBtn closes the dialog and then runs confirm.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogSetPriceGuidanceBinding
import com.lordalor.beirongassistant.utils.Click

class SetPriceGuidanceDialog(val price: String, val confirm: (() -> Unit)) :
    BaseDialog<DialogSetPriceGuidanceBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSetPriceGuidanceBinding {
        return DialogSetPriceGuidanceBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // With cancel turned off, back and outside taps do nothing, so only the three click
        // handlers below can close the dialog.
        dialog?.setCancelable(false)
        SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
        binding.price.text = "¥ $price"
        binding.layout1.visibility = View.VISIBLE
        binding.layout2.visibility = View.GONE
    }

    override fun clickListener() {
        Click.viewClick(binding.layout_2).subscribe {
            binding.layout1.visibility = View.GONE
            binding.layout2.visibility = View.VISIBLE
        }
        // Both next buttons share one handler, which sets is_set_price again along with four more
        // keys.
        Click.viewClicks(binding.next, binding.next2).subscribe {
            SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
            SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
            SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)
            dismiss()
        }
        // dismiss runs before confirm, so the callback fires while the dialog is already closing.
        Click.viewClick(binding.confirmBtn).subscribe {
            dismiss()
            confirm.invoke()
        }
    }
}

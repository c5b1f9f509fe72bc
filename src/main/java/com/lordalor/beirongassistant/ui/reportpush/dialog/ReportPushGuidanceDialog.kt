/*
 * Non-cancelable guidance dialog that shows the given name and records flags in the "dialog"
 * SPUtils store. Opening it sets EnterprisePersonTemplate to true. The next button sets five other
 * guidance keys to true and closes, while tapping the layout runs the chick callback and then
 * closes.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogReportPushGuidanceBinding
import com.lordalor.beirongassistant.utils.Click

class ReportPushGuidanceDialog(val name: String,val chick: () -> Unit) :
    BaseDialog<DialogReportPushGuidanceBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogReportPushGuidanceBinding =
        DialogReportPushGuidanceBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        dialog?.setCancelable(false)

        // This is written as soon as the layout is filled in, so the flag is set even if neither
        // handler is used.
        SPUtils.getInstance("dialog", 10000).put("EnterprisePersonTemplate", true)

        binding.name.text = name
    }

    override fun clickListener() {

        Click.viewClick(binding.next).subscribe {

            // EnterprisePersonTemplate is not among these five keys; only setLayoutData writes it.
            SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
            SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
            SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)

            this.dismiss()
        }

        Click.viewClick(binding.layout).subscribe {
            chick.invoke()
            this.dismiss()
        }

    }
}

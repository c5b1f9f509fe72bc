/*
 * Non-cancelable price dialog that calls setDialogBottom and attaches both button listeners in
 * setLayoutData, leaving clickListener empty. Setup sets reportsetpricedialog to true in the
 * "dialog" SPUtils store. The next button sets all five guidance keys to true and closes, and btn
 * runs confirm before closing.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogReportSetPriceBinding
import com.lordalor.beirongassistant.utils.Click

class ReportSetPriceDialog(val money: String, val confirm: () -> Unit) :
    BaseDialog<DialogReportSetPriceBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogReportSetPriceBinding =
        DialogReportSetPriceBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        dialog?.setCancelable(false)

        setDialogBottom()

        SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)

        // The handlers are registered here, not in clickListener, so any change to the buttons
        // belongs in this method.
        Click.viewClick(binding.next).subscribe {

            SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
            SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
            SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)

            this.dismiss()
        }


        Click.viewClick(binding.btn).subscribe {
            confirm.invoke()

            this.dismiss()
        }


    }

    /**
     * This is empty because both buttons are already wired in setLayoutData.
     */
    override fun clickListener() {

    }
}

/*
 * Non-cancelable dialog with a push action: pushBtn runs shareBtn and then closes, while next sets
 * all five guidance keys in the "dialog" SPUtils store to true and closes. Its own
 * ReportPushShareDialog key is set to true during setup, so it is recorded even if neither button
 * is tapped.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogReportPushShareBinding
import com.lordalor.beirongassistant.utils.Click

class ReportPushShareDialog(val shareBtn: () -> Unit) :
    BaseDialog<DialogReportPushShareBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogReportPushShareBinding =
        DialogReportPushShareBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        dialog?.setCancelable(false)

        SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
    }

    override fun clickListener() {

        Click.viewClick(binding.next).subscribe {

            // These are the same five keys written by the other guidance dialogs' next buttons;
            // ReportPushShareDialog was already set to true in setLayoutData and stays true.
            SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
            SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
            SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)
            this.dismiss()
        }

        Click.viewClick(binding.pushBtn).subscribe {
            shareBtn.invoke()
            this.dismiss()

        }

    }
}

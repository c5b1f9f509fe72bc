/*
 * Non-cancelable guidance step with two handlers. The confirm button runs the check callback and
 * closes, and the next button sets all five guidance keys in the "dialog" SPUtils store to true
 * and closes. Setup sets SelectReportTypeGuidance to true, so that flag is set whichever button is
 * used.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogSelectReportCheckGuidanceBinding
import com.lordalor.beirongassistant.utils.Click

class SelectReportCheckGuidanceDialog(val check: () -> Unit) :
    BaseDialog<DialogSelectReportCheckGuidanceBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSelectReportCheckGuidanceBinding =
        DialogSelectReportCheckGuidanceBinding.inflate(layoutInflater)


    override fun setLayoutData() {

        // The key written here is SelectReportTypeGuidance, the same key
        // SelectReportTypeGuidanceDialog writes on setup, so showing either dialog sets it.
        SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)

        dialog?.setCancelable(false)
    }

    override fun clickListener() {

        Click.viewClick(binding.confirmBtn).subscribe {
            // The callback runs before dismiss is called.
            check.invoke()

            this.dismiss()
        }

        Click.viewClick(binding.next).subscribe {

            SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
            SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
            SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)
            this.dismiss()
        }
    }


}

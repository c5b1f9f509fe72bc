/*
 * Shows a bottom-placed, non-cancelable chooser that maps each of five option views to an integer
 * code, passes the code to confirm and dismisses. setLayoutData also stores true under
 * "promotionalGuidance" in the "dialog" SPUtils store. That flag is set whenever the layout data
 * is applied, whether or not an option is picked.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogPromotionalGuidanceBinding
import com.lordalor.beirongassistant.utils.Click

//推广引导弹窗
class PromotionalGuidanceDialog(val confirm: (Int) -> Unit) :
    BaseDialog<DialogPromotionalGuidanceBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogPromotionalGuidanceBinding {
        return DialogPromotionalGuidanceBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
        SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
        dialog?.setCancelable(false)
    }

    override fun clickListener() {
        // The codes sent are: tvWechat 0, tvFriend 1, tvQq 3, tvQrcode 3 and tvLink 4.
        Click.viewClick(binding.tvWechat).subscribe {
            confirm(0)
            dismiss()
        }
        Click.viewClick(binding.tvFriend).subscribe {
            confirm(1)
            dismiss()
        }
        Click.viewClick(binding.tvQq).subscribe {
            confirm(3)
            dismiss()
        }
        Click.viewClick(binding.tvQrcode).subscribe {
            confirm(3)
            dismiss()
        }
        Click.viewClick(binding.tvLink).subscribe {
            confirm(4)
            dismiss()
        }
    }
}

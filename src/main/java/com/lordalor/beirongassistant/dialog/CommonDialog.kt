/*
 * Shows the constructor's message in a dialog whose close and confirm buttons both simply dismiss
 * it, with the text set when BaseDialog calls setLayoutData.
 */
package com.lordalor.beirongassistant.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogCommonBinding
import com.lordalor.beirongassistant.utils.Click

class CommonDialog(val msg: String) : BaseDialog<DialogCommonBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogCommonBinding {
        return DialogCommonBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        binding.msg.text = msg
    }

    /**
     * Neither button reports back to the caller, so the dialog only informs.
     */
    override fun clickListener() {
        // 关闭弹框点击相关
        Click.viewClick(binding.closeBtn).subscribe {
            dismiss()
        }
        // 确定点击相关
        Click.viewClick(binding.confirmBtn).subscribe {
            dismiss()
        }

    }
}

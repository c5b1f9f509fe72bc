/*
 * Asks for confirmation and runs the confirm callback only when confirmBtn is pressed, then
 * dismisses. Both cancelBtn and cancel close the dialog without calling it. setLayoutData changes
 * nothing, so the dialog keeps its default cancel behaviour.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogDelHistoryBinding
import com.lordalor.beirongassistant.utils.Click

class DelHistoryDialog(val confirm:()->Unit): BaseDialog<DialogDelHistoryBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogDelHistoryBinding {
        return DialogDelHistoryBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        Click.viewClicks(binding.cancelBtn, binding.cancel).subscribe {
            dismiss()
        }
        Click.viewClick(binding.confirmBtn).subscribe {
            confirm()
            dismiss()
        }
    }
}

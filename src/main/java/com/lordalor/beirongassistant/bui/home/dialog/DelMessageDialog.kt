/*
 * Shows a confirmation prompt whose confirmBtn runs confirm before dismissing. cancelBtn and
 * cancel just dismiss. Because setLayoutData is empty, the dialog is not made non-cancelable, so
 * back and outside taps follow the default.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogDelMessageBinding
import com.lordalor.beirongassistant.utils.Click

class DelMessageDialog(val confirm:()->Unit): BaseDialog<DialogDelMessageBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogDelMessageBinding {
        return DialogDelMessageBinding.inflate(layoutInflater)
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

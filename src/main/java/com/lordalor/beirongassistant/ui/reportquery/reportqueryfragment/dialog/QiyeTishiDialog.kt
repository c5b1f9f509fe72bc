/*
 * Shows a prompt dialog from DialogQiyeTishiBinding where two buttons only dismiss it and
 * closeNoBtn runs the quxiao callback before dismissing.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogQiyeTishiBinding
import com.lordalor.beirongassistant.utils.Click

class QiyeTishiDialog(val quxiao: () -> Unit) : BaseDialog<DialogQiyeTishiBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogQiyeTishiBinding {
        return DialogQiyeTishiBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        // A click on either view dismisses the dialog without calling quxiao.
        Click.viewClicks(binding.closeBtn,binding.closeOffBtn).subscribe({
            dismiss()
        })
        Click.viewClick(binding.closeNoBtn).subscribe({
            // The callback runs before dismiss(), while the dialog is still open.
            quxiao()
            dismiss()
        })
    }
}

/*
 * Asks the user to acknowledge something and reports acceptance through confirm. setLayoutData
 * makes the dialog non-cancelable, so back presses and outside taps do not close it. knowBtn calls
 * confirm and then dismisses, while closeBtn and text dismiss without calling it.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogBAuthorizeBinding
import com.lordalor.beirongassistant.utils.Click

class AuthorizeDialog(
    val confirm: () -> Unit,
) : BaseDialog<DialogBAuthorizeBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBAuthorizeBinding {
        return DialogBAuthorizeBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        dialog?.setCancelable(false)
    }

    override fun clickListener() {
        Click.viewClicks(binding.knowBtn).subscribe {
            confirm()
            dismiss()
        }
        Click.viewClicks(binding.closeBtn, binding.text).subscribe {
            dismiss()
        }
    }
}

/*
 * Asks the user to allow notifications. Confirm runs the callback and then dismisses, while cancel
 * only dismisses.
 */
package com.lordalor.beirongassistant.bui.my.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogInformPermissionBinding
import com.lordalor.beirongassistant.utils.Click

//通知授权弹框

class InformPermissionDialog(
    val confirm:()->Unit
) : BaseDialog<DialogInformPermissionBinding>() {


    override fun onViewBinding(layoutInflater: LayoutInflater): DialogInformPermissionBinding {
        return DialogInformPermissionBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        Click.viewClick(binding.cancelBtn).subscribe {
            // Cancel closes without calling confirm, so the caller gets no signal of refusal.
            dismiss()
        }

        Click.viewClick(binding.confirmBtn).subscribe {
            // The callback runs before dismiss, while the dialog is still attached.
            confirm()
            dismiss()
        }
    }
}

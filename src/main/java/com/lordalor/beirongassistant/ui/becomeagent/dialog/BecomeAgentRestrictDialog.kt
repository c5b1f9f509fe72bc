/*
 * Shows a restriction message in a dialog built on BaseDialog: the layout is inflated through view
 * binding, setLayoutData fills the message text, and clickListener wires two views that each close
 * the dialog.
 */
package com.lordalor.beirongassistant.ui.becomeagent.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogBecomeAgentRestrictBinding
import com.lordalor.beirongassistant.utils.Click

class BecomeAgentRestrictDialog(
    val msg: String? = ""
) : BaseDialog<DialogBecomeAgentRestrictBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBecomeAgentRestrictBinding {
        return DialogBecomeAgentRestrictBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

        // Fall back to the default text when no message was supplied
        val message = if (!msg.isNullOrBlank()) {
            msg
        } else {
            getString(R.string.dialog_become_agent_restrict_message_default)
        }

        binding.tvMessage.text = message
    }

    override fun clickListener() {
        Click.viewClick(binding.btnConfirm).subscribe {
            dismiss()
        }

        Click.viewClicks(binding.ivDismiss).subscribe {
            dismiss()
        }
    }
}

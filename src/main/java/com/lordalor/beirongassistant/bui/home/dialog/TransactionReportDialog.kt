package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogTransactionReportBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * The deal-report filter opened from TransactionReportActivity's type button; its layout offers
 * only the cancel button, which closes it.
 */
class TransactionReportDialog : BaseDialog<DialogTransactionReportBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogTransactionReportBinding {
        return DialogTransactionReportBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
    }

    override fun clickListener() {
        Click.viewClick(binding.cancelBtn).subscribe {
            dismiss()
        }
    }
}
